/*
 * Rebuilds paywall-related view state from three untyped values whose meaning depends on caseId.
 * Case 0 updates the main screen state in place, and any other id computes settings paywall
 * visibility and navigates. Each value is cast to the type its case expects, so a mismatch throws
 * ClassCastException.
 */
package app.permissions

import app.collections.shouldHidePaywall
import app.nav.NavHostLambda
import app.paywall.PaywallGroup as RemoteConfigGroup
import app.remoteconfig.RemoteConfigRepository
import prefs.FinderAppTheme as AppTheme
import app.remoteconfig.model.PaywallConfig
import app.remoteconfig.model.PaywallEntryPointConfig
import app.billing.ProductStateList
import app.settings.SettingsViewModel
import viewmodel.state.StateViewModel

class ReduceStateCoroutine(
    private val caseId: Int,
    private val receiver: StateViewModel<*, *, *>,
    private val first: Any,
    private val second: Any,
    private val third: Any
) {
    suspend operator fun invoke() {
        when (caseId) {
            0 -> {
                val productStates = first as ProductStateList
                val paywall = second as PaywallConfig
                val entry = third as PaywallEntryPointConfig
                // The flag is 1 only when the products do not require hiding and the paywall
                // config is enabled. For example, hide false and enabled true gives 1, so the
                // entry point is stored; any other combination stores null.
                val flag = if (shouldHidePaywall(productStates) || !paywall.enabled) 0 else 1
                val value = receiver.state.flow.value as MainViewState
                val newValue = value.copy(if (flag != 0) entry.entryPoint else null)
                // When the saved state handle is present, it gets the new value before the live
                // state is replaced.
                receiver.savedStateHandle?.set(receiver.stateKey, newValue)
                receiver.mutableState.value = newValue
            }
            else -> {
                val theme = first as AppTheme
                val productStates = second as ProductStateList
                // Hidden wins whenever the products require it; otherwise the settings group
                // config decides between Visible and null.
                val visibility: PaywallVisibility? = if (shouldHidePaywall(productStates)) {
                    PaywallVisibility.Hidden
                } else {
                    val settings = receiver as SettingsViewModel
                    val config = (settings.remoteConfig as RemoteConfigRepository).fetchGroup(RemoteConfigGroup.SETTINGS)
                    if ((config as PaywallConfig).enabled) PaywallVisibility.Visible else null
                }
                val themeChange = ThemeChange(theme)
                val settingsEvent = SettingsEvent()
                (receiver as SettingsViewModel).navigate(
                    NavHostLambda(visibility, themeChange, settingsEvent, null, third, 4)
                )
            }
        }
    }
}
