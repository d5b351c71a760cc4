@file:Suppress("UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The fold that merges copyable thread-context elements of a parent context with those left in
 * [leftover]; a new coroutine gets copies of the others.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CopyableElementsFold(
    private val kind: Int,
    private val leftover: Ref.ObjectRef<Any?>,
    private val isNewCoroutine: Boolean
) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        if (element !is CopyableThreadContextElement<*>) return result + element
        val left = leftover.element as CoroutineContext
        val newElement = left[element.key] as CopyableThreadContextElement<Any?>?
        if (newElement == null) {
            return result + if (isNewCoroutine) element.copyForChild() else element
        }
        leftover.element = left.minusKey(element.key)
        return result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
    }
}
