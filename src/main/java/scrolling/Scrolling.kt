package scrolling

// Scrolling as the copied library code (app.nav.DragLambda kind 4) names it.

/** A node that scrolls to follow content; [reverseDirection] flips the sign of deltas. */
class ScrollFollowNode(@JvmField val reverseDirection: Boolean)

/** Scrolls by a delta and gives the amount consumed. */
fun interface ScrollerScope {
    fun scrollBy(delta: Float): Float
}
