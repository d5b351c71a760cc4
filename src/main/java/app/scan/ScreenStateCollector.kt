/*
 * Collects a flow only while the owner's lifecycle is at least the given state, running block on
 * every item, stopping when the lifecycle falls below that state and collecting anew when it
 * returns.
 */
package app.scan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ScreenStateCollector<T>(
    private val flow: Flow<T>,
    private val lifecycleOwner: LifecycleOwner,
    private val screen: Lifecycle.State,
    private val block: suspend (T) -> Unit
) {
    suspend operator fun invoke() {
        flow.flowWithLifecycle(lifecycleOwner.lifecycle, screen).onEach(block).collect()
    }
}
