package gestures

/** What a fling hands to an overscroll effect: the fling still to perform, given its velocity. */
fun interface ScrollBlock {
    fun performFling(velocity: Long): Long
}
