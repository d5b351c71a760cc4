/*
 * Collects the flow only while the owner's lifecycle is at least minimumState, passing each value
 * to block through a producer that collectOnce runs.
 */
package app.onboarding.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.compose2.collectOnce
import app.ui.compose2.createProducer
import kotlinx.coroutines.flow.Flow
import lifecycleflow.flowWithLifecycle

class LifecycleFlowCollector<T : Any>(
    private val flow: Flow<T>,
    private val owner: LifecycleOwner,
    private val minimumState: Lifecycle.State,
    private val block: suspend (T) -> Unit,
) {
    suspend fun collect() {
        val lifecycle = owner.lifecycle
        val _flow = flowWithLifecycle(flow, lifecycle, minimumState)
        val _producer = createProducer(block, _flow)
        collectOnce(_producer)
    }
}
