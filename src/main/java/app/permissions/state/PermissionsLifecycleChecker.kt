/*
 * Keeps permission statuses current while the screen is open. A lifecycle observer is tied to the
 * screen's lifecycle. On each ON_RESUME it re-reads the system status of every entry that is not
 * yet granted, so a grant made in the system settings shows when the user returns.
 */
@file:Suppress("DEPRECATION")

package app.permissions.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Refreshes the statuses of [permissions] that are not granted each time the screen resumes. */
@Composable
fun PermissionsLifecycleCheckerEffect(permissions: List<ResultEntry>) {
    // Keyed on the list, so a new list gets a new observer; the DisposableEffect below then moves
    // registration from the old observer to the new one.
    val observer = remember(permissions) {
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Granted entries are skipped.
                permissions.filter { it.state.value != ResultState.Granted }.forEach(ResultEntry::refreshPermissionStatus)
            }
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Re-runs when the lifecycle or the observer changes; onDispose removes the observer, so a
    // left screen is no longer refreshed.
    DisposableEffect(lifecycle, observer) {
        // An observer added to a lifecycle that is already resumed gets ON_RESUME at once, so
        // statuses are also checked on first composition.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
