package lifecycleflow

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.flowWithLifecycle as lifecycleFlow

/** The flow's values while the lifecycle is at least minActiveState. */
fun <T> flowWithLifecycle(flow: Flow<T>, lifecycle: Lifecycle, minActiveState: Lifecycle.State): Flow<T> =
    flow.lifecycleFlow(lifecycle, minActiveState)
