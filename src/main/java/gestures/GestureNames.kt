package gestures

// Scrolling under the names the library kinds of app.ui.compose.DispatchLambda use.

/** A request queued with an owner. */
class Action

/** A queue of requests. */
class ActionQueue {
    private val actions = mutableListOf<Action>()

    fun removeAction(action: Action) = actions.remove(action)
}

/** What owns a queue of requests. */
class ActionOwner(@JvmField val queue: ActionQueue)

/** A delta not yet handed on. */
class DeltaAccumulator(@JvmField var pendingDelta: Float)

/** What consumes scroll deltas. */
interface DeltaConsumer

/** A scroll's logic: it dispatches deltas, in reverse when reverseDirection is set. */
abstract class ScrollLogic(@JvmField val reverseDirection: Boolean) {
    abstract fun dispatchScroll(source: DeltaConsumer, delta: Long, kind: Int): Long
}
