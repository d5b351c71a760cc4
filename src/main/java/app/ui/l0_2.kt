@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.permissions.state.ResultEntry
import app.permissions.state.ResultState
import app.ui.compose2.invokeComposable
import androidx.hilt.navigation.compose.createHiltViewModelFactory

/** Compose helpers that compiled code calls under this name. */
object l0_2 {
    /** A launcher for an activity whose result goes to [onResult]. */
    @Composable
    fun O(onResult: (ActivityResult) -> Unit): ManagedActivityResultLauncher<Intent, ActivityResult> =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult)

    /** Refreshes the statuses of [permissions] that are not granted each time the screen resumes. */
    @Composable
    fun n(permissions: List<ResultEntry>) {
        val observer = remember(permissions) {
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    permissions.filter { it.state.value != ResultState.Granted }.forEach(ResultEntry::refreshPermissionStatus)
                }
            }
        }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle, observer) {
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
    }

    /** The factory of Hilt's view models for the owner (a back stack entry), as hiltViewModel() makes it. */
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun C(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModelProvider.Factory? =
        composer.invokeComposable { createHiltViewModelFactory(owner) }
}
