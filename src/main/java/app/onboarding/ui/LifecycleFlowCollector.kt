package app.onboarding.ui

import androidx.lifecycle.s_2
import androidx.lifecycle.x_2
import app.ui.compose2.collectOnce
import app.ui.compose2.createProducer
import kotlinx.coroutines.flow.Flow
import lifecycleflow.flowWithLifecycle

class LifecycleFlowCollector<T : Any>(
    private val flow: Flow<T>,
    private val owner: x_2,
    private val minimumState: s_2,
    private val block: suspend (T) -> Unit,
) {
    /**
     * Collects flow gated by the owner's lifecycle at minimumState, passing values to block, and
     * suspends until collectOnce returns.
     */
    suspend fun collect() {
        val lifecycle = owner.g()
        val _flow = flowWithLifecycle(flow, lifecycle, minimumState)
        val _producer = createProducer(block, _flow)
        collectOnce(_producer)
    }
}
