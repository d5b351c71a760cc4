package futures

import androidx.concurrent.futures.ResolvableFuture

// CallbackToFutureAdapter's parts under the names DispatchLambda's library kinds use.

/** A future and what completes it. */
class FutureHandle(@JvmField val delegate: ResolvableFuture<Any?>)

/** Completes a future once; the references are cleared when it completed. */
class FutureCompleter {
    @JvmField var completed = false
    @JvmField var future: FutureHandle? = null
    @JvmField var key: Any? = null
    @JvmField var cancelSignal: Any? = null
}
