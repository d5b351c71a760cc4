package channels

// Channel internals as the copied coroutine code (app.nav.DragLambda kinds 12 and 16) names them.

/** What a failed poll gives. */
class PollFailure(@JvmField val cause: Throwable?)

/** The markers a channel's cells hold. */
object QueueMarkers {
    @JvmField
    val CLOSED = Any()
}

/** A queue of pending elements: once closed, poll() reports the cause after the last element. */
class BufferedQueue(elements: Collection<Any?>) {
    private val items = ArrayDeque(elements)
    private var closedCause: Throwable? = null
    private var closed = false

    fun close(cause: Throwable?) {
        closed = true
        closedCause = cause
    }

    fun poll(): Any? = when {
        items.isNotEmpty() -> items.removeFirst()
        closed -> PollFailure(closedCause)
        else -> null
    }
}

/** A channel with a handler for elements that are dropped undelivered. */
class BoundedChannel(@JvmField val onUndelivered: Function1<Any?, Unit>?)
