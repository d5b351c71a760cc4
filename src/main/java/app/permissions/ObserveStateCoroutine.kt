/*
 * Binds the source flow to the owner's lifecycle at the given state, combines it with the block
 * through createProducer, and passes that producer to collectOnce on each call.
 */
package app.permissions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.flowWithLifecycle
import app.ui.compose2.collectOnce
import app.ui.compose2.createProducer
import kotlinx.coroutines.flow.Flow

class ObserveStateCoroutine<T>(
    private val source: Flow<T>,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val block: suspend (T) -> Unit
) {
    suspend operator fun invoke() {
        // The lifecycle is read when invoke runs, not when the object is built.
        val lifecycle = lifecycleOwner.lifecycle
        val flow = flowWithLifecycle(source, lifecycle, lifecycleState)
        val producer = createProducer(block, flow)
        collectOnce(producer)
    }
}
