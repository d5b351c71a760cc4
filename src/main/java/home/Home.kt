package home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import app.permissions.state.ResultStore
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.PermissionAction
import app.compose.support.SearchIconButton
import app.host.R
import app.permissions.MainViewModel
import app.permissions.PermissionActionHandler
import app.remoteconfig.model.ProButtonType
import components.PermissionGroup
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import state.MainAction
import theme.LocalAppColors

// The main screen's root parts, as AppHelpersKt.kt composes them.

typealias HomeViewModel = MainViewModel

/** The permissions the main screen's scan asks for. */
val LocalScanPermissions = staticCompositionLocalOf<ResultStore?> { null }

/** Carries out the main screen's effects with its effect handler. */
class HomeNavigator(private val handler: PermissionActionHandler) {
    suspend fun navigate(event: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handler.invoke(event as PermissionAction, continuation) }
    }
}

/** The app's top bar: its title and, at its end, the settings button (ScreenContentLambda kind 4), which opens settings. */
@Composable
fun AppTopBar(onAction: (Any?) -> Unit) {
    val navController = app.nav.LocalNavController.current
    val onToolbarAction: (Any?) -> Unit = {
        if (it == app.toolbar.home.OpenSettings) navController.navigate(app.navigation.SettingsDestination.INSTANCE.route) else onAction(it)
    }
    androidx.compose.foundation.layout.Row(
        Modifier.fillMaxWidth().height(56.dp).background(LocalAppColors.current.background),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        app.ui.compose.ScreenContentLambda(app.toolbar.state.ToolbarState(null), 4, onToolbarAction)
            .invoke(this, androidx.compose.runtime.currentComposer, 0)
    }
}

/** The main screen: the Pro button (unless hidden or the user has Pro), the scan button and the banner area. */
@Composable
fun HomeContent(uiState: state.MainState, innerPadding: PaddingValues, onAction: (Any?) -> Unit) {
    Column(Modifier.fillMaxSize().padding(innerPadding)) {
        val proButtonType = uiState.proButtonType
        if (!uiState.isProUser && proButtonType != null) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.CenterEnd) {
                ProButton(proButtonType) { onAction(MainAction.ProButtonClicked(proButtonType)) }
            }
        }
        Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
            // Missing permissions are asked for here; the view model only logs that they are missing.
            val permissions = LocalScanPermissions.current
            SearchIconButton(onClick = {
                if (permissions?.allPermissionsGranted == false) permissions.clear()
                onAction(MainAction.ScanClicked)
            })
        }
        PermissionGroup(uiState.adState)
    }
}

/** The Pro button: v1 an icon with its label, v2 a text button. */
@Composable
private fun ProButton(type: ProButtonType, onClick: () -> Unit) {
    OutlinedButton(onClick, Modifier.testTag("pro_button_${type.name.lowercase()}")) {
        if (type == ProButtonType.V1) {
            Image(painterResource(R.drawable.ic_toolbar_pro), contentDescription = null, Modifier.size(20.dp).padding(end = 4.dp))
            Text(stringResource(R.string.main_pro_button), fontSize = 14.sp)
        } else {
            Text(stringResource(R.string.main_pro_button_v2), fontSize = 14.sp)
        }
    }
}
