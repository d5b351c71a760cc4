package jobs

/** A deferred value, complete. */
fun interface DeferredResult {
    fun getCompleted(): Any?
}

/** A continuation that waits. */
class WaiterContinuation
