package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** A screen's effect block: hands each value of the flow to the collector while the owner is at least in the given state. */
class LifecycleThemeCollector<T>(
    private val flow: Flow<T>,
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collector: suspend (T) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.flowWithLifecycle(owner.lifecycle, state).collect { collector(it) }
}
