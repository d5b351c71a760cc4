/*
 * Runs a recomposer for as long as the given block runs. It claims the recomposer for the calling
 * job under stateLock and watches applied snapshots for changes. It then invalidates every known
 * composition, so each recomposes under this runner, and runs the block in a child scope. The
 * finally block undoes each step even when the block throws or is cancelled.
 */
package compose.recomposer

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlin.coroutines.resume

// Registers the calling job as the recomposer's runner while the block runs, and undoes it afterwards.
internal suspend fun CoroutineScope.runRecomposer(
    recomposer: Recomposer,
    effectCoroutineContext: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
    parentFrameClock: MonotonicFrameClock,
) {
    val job = coroutineContext.job
    synchronized(recomposer.stateLock) {
        recomposer.closeCause?.let { throw it }
        // Fails if the recomposer is shut down or already claimed, so a second concurrent runner
        // is rejected here.
        check(recomposer._state.value > Recomposer.State.ShuttingDown) { "Recomposer shut down" }
        check(recomposer.runnerJob == null) { "Recomposer already running" }
        recomposer.runnerJob = job
        recomposer.deriveStateLocked()
    }
    val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
        synchronized(recomposer.stateLock) {
            // Changes are recorded only while the state is Idle or later; any continuation that
            // deriveStateLocked returns is resumed after the lock is released.
            if (recomposer._state.value >= Recomposer.State.Idle) {
                recomposer.snapshotInvalidations.addAll(changed)
                recomposer.deriveStateLocked()
            } else {
                null
            }
        }?.resume(Unit)
    }
    val recomposerInfo = recomposer.recomposerInfo

    Recomposer._runningRecomposers.update { it.add(recomposerInfo) }

    try {
        val knownCompositions = synchronized(recomposer.stateLock) {
            recomposer.knownCompositionsLocked()
        }
        for (index in 0 until knownCompositions.size) {
            knownCompositions[index].invalidateAll()
        }
        coroutineScope { childRecompose(parentFrameClock, effectCoroutineContext) }
    } finally {
        unregisterApplyObserver.dispose()
        synchronized(recomposer.stateLock) {
            // Cleared only if this job still holds the runner slot.
            if (recomposer.runnerJob == job) {
                recomposer.runnerJob = null
            }
            recomposer.deriveStateLocked()
        }
        Recomposer.removeRunning(recomposerInfo)
    }
}
