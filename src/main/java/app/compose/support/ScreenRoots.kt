package app.compose.support

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.permissions.CallbackDispatcher
import app.permissions.MainViewModel
import app.permissions.permissionStatusOf
import app.scan.ActionSender
import app.scan.ScanEventLambda
import app.scan.ScanViewModel
import app.scan.model.ScanAction
import kotlinx.coroutines.flow.Flow
import permissions.RequiredPermissions
import state.MainAction
import viewmodel.state.StateViewModel

// The view models' members under the names the screen roots in AppHelpersKt.kt call.

/** A view model's effects, each collected once. */
@Suppress("UNCHECKED_CAST")
val StateViewModel<*, *, *>.events: Flow<Any?> get() = navigationEvents as Flow<Any?>

fun MainViewModel.processIntent(action: Any?) = onAction(action as MainAction)

fun ScanViewModel.processIntent(action: Any?) = dispatch(action as ScanAction)

/** The permission request's result: its status goes to the search screen as ScanPermissionChanged. */
fun ScanViewModel.onPermissionsResult(activity: Activity, result: Map<String, Boolean>, required: RequiredPermissions) =
    CallbackDispatcher(this, 2, required.type).invoke(permissionStatusOf(activity, result))

/** The Bluetooth request's result. */
fun ScanViewModel.onActivityResult(result: ActivityResult) =
    ScanEventLambda(this, 0).invoke(result.resultCode == Activity.RESULT_OK)

/** Back from the location settings. */
fun ScanViewModel.onPermissionResult(result: ActivityResult) = ActionSender(this, 1).invoke()
