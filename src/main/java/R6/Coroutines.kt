@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package R6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine

// kotlinx.coroutines internals that the library copies in AppHelpersKt.kt reach under these names.

/** The coroutine of a timeout: E is its time, D the caller's continuation, C its context; run() times it out. */
class C0_2(@JvmField val E: Long, @JvmField val D: Continuation<Any?>) : ScopeCoroutine<Any?>(D.context, D), Runnable {
    val C: CoroutineContext get() = context

    override fun run() {
        cancelCoroutine(TimeoutCancellationException("Timed out waiting for $E ms", this))
    }
}

/** The marker element of an undispatched coroutine's context; A is its key. */
object G0_2 {
    @JvmField
    val A: CoroutineContext.Key<*> = Class.forName("kotlinx.coroutines.UndispatchedMarker")
        .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as CoroutineContext.Key<*>
}

/** The state of an active cancellable continuation. */
object b_2 {
    @JvmField
    val a: Any = Class.forName("kotlinx.coroutines.Active").getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
}

/** A continuation completed with a cancel handler (d); kotlinx keeps its own class private. */
class p_2(@JvmField val d: Any?)

/** The folds that copy thread-context elements: D tells whether an element is copyable, C copies it. */
@OptIn(ExperimentalCoroutinesApi::class)
object s_2 {
    @JvmField
    val D: (Any?, CoroutineContext.Element) -> Any? = { result, element -> result as Boolean || element is CopyableThreadContextElement<*> }

    @JvmField
    val C: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { result, element ->
        if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element
    }
}
