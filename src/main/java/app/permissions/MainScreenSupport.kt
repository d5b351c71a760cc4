package app.permissions

import android.app.Activity
import app.permissions.model.PermissionDeniedRequest
import app.permissions.model.PermissionStatus
import permissions.PermissionResult
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.model.PaywallConfig
import app.remoteconfig.model.ProButtonType
import app.paywall.PaywallGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/** The status of a permission request: granted if all were, else denied, for good once no rationale may be shown. */
fun permissionStatusOf(activity: Activity, result: Map<String, Boolean>): PermissionStatus {
    val denied = result.filterValues { !it }.keys
    return if (denied.isEmpty()) PermissionResult.Granted
    else PermissionResult.Denied(denied.any { !activity.shouldShowRequestPermissionRationale(it) })
}

/** The snackbar action after a permanent denial: the main screen opens the app's system settings. */
class ActionLambda(private val viewModel: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { PermissionCheckCoroutine(PermissionDeniedRequest, viewModel)() }
    }
}

/** Whether ad consent must still be asked for. */
class ConsentState(val isRequired: Boolean)

private val consent = MutableStateFlow(ConsentState(isRequired = false))

val RemoteConfigRepository.consentFlow: StateFlow<ConsentState> get() = consent

/** The variant of the Pro button that remote config names for [group]. */
fun RemoteConfigRepository.proButtonType(group: PaywallGroup): Flow<ProButtonType> = entryPointFlow.map { it.mainProButtonType }

suspend fun RemoteConfigRepository.getPaywallConfig(group: PaywallGroup): PaywallConfig = fetchGroup(group)
