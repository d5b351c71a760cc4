package compose.recomposer

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope

// Runs the recomposer's work in this child scope with the parent's frame clock.
internal suspend fun CoroutineScope.childRecompose(
    parentFrameClock: MonotonicFrameClock,
    effectCoroutineContext: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
) {
    // Returns only when the block returns, and runs it with this scope as receiver.
    effectCoroutineContext(this, parentFrameClock)
}
