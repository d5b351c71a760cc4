/*
 * Builds the main screen and wires its effects. A permission request's result becomes a
 * PermissionStatus and goes back to the view model through CallbackDispatcher, a Bluetooth
 * request's result becomes BluetoothResult, routes sent into the NavigationHost channel are
 * followed on the NavController, and the host's dialog is drawn over the content.
 */
package app.permissions

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.compose.support.NavigatorScreen
import app.compose.support.getRequiredPermissions
import app.compose.support.rememberPermissionState
import app.data.Repository
import app.dialog.model.DialogResult
import app.launcher.ActivityLauncher
import app.nav.LocalNavController
import app.navigation.NavigationController
import app.navigation.host.NavigationHost
import app.routes.back.BackRoute
import app.routes.home.HomeRoute
import app.routes.scan.ScanRoute
import app.navigation.MainScreenStartDestination
import app.navigation.SearchScreenDestination
import compose.navigation.Route
import home.HomeNavigator
import home.LocalScanPermissions
import state.MainAction

/**
 * The main screen with its effect handling: permission and Bluetooth requests, whose results go
 * back to the view model, the snackbar, dialogs and the routes it opens.
 */
@Composable
fun MainScreen(viewModel: MainViewModel) {
    val navController = LocalNavController.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered so the permission state and its callback use the same required set across
    // recompositions.
    val required = remember { getRequiredPermissions() }
    val permissions = rememberPermissionState(required) { activity, result ->
        CallbackDispatcher(viewModel, 0, required.type).invoke(permissionStatusOf(activity, result))
    }
    // The settings activity's result is ignored.
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    // Only RESULT_OK counts as Bluetooth turned on; a cancelled request gives
    // BluetoothResult(false).
    val bluetoothLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.onAction(MainAction.BluetoothResult(it.resultCode == Activity.RESULT_OK)) }
    // Restored through the Saver, so an open dialog survives a configuration change while the
    // channel starts empty.
    val host = rememberSaveable(saver = NavigationHost.Saver) { NavigationHost() }
    // Runs for as long as the screen is composed, following each route in the order it was sent.
    LaunchedEffect(host) {
        for (route in host.channel) follow(navController, route)
    }
    // Rebuilt when the view model, the permission state or either launcher changes, so the handler
    // does not keep an old one.
    val handler = remember(viewModel, permissions, settingsLauncher, bluetoothLauncher) {
        PermissionActionHandler(
            host, permissions, ActivityLauncher(settingsLauncher), ActivityLauncher(bluetoothLauncher),
            scope, context, Repository(snackbarHostState), viewModel, null
        )
    }
    // Later children draw on top, so the snackbar and dialog sit over the screen's content.
    Box(Modifier.fillMaxSize()) {
        CompositionLocalProvider(LocalScanPermissions provides permissions) { NavigatorScreen(HomeNavigator(handler)) }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        DialogHost(host)
    }
}

/** Shows the dialog [controller] holds until the user answers or dismisses it. */
@Composable
fun DialogHost(controller: NavigationController, onResult: (DialogResult) -> Unit = {}) {
    val dialog = controller.dialog.value ?: return
    // The dialog is cleared before onResult runs, so it closes whatever the result handler does.
    app.dialog.ui.Dialog(dialog) { controller.dialog.value = null; onResult(it) }
}

/** Follows a route the main screen sent. */
private fun follow(navController: NavHostController, route: Any) {
    when (route) {
        BackRoute -> navController.popBackStack()
        // Pops back to the main screen's start destination, keeping that destination on the stack.
        HomeRoute -> navController.popBackStack(MainScreenStartDestination.ROUTE, false)
        ScanRoute -> navController.navigate(SearchScreenDestination.ROUTE)
        is Route -> navController.navigate(route.route)
    }
}
