/*
 * Keeps the per-element step of CoroutineContext.plus as a reusable lambda value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coroutines

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** [plus] is the fold of CoroutineContext.plus: each element replaces its key, the interceptor stays last. */
object ContextFolds {
    @JvmField
    val plus: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element ->
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) {
            // Nothing else was left, so the element alone is the context.
            element
        } else {
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) {
                // Without an interceptor, the element is added on the right.
                CombinedContext(removed, element)
            } else {
                val left = removed.minusKey(ContinuationInterceptor)
                // Example: acc = Job + Dispatcher and element = Name gives (Job + Name) +
                // Dispatcher. If only the interceptor was left, the result is element +
                // interceptor.
                if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                else CombinedContext(CombinedContext(left, element), interceptor)
            }
        }
    }
}
