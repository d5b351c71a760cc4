package app.settings

import adstate.IdleAdState
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.billing.BillingManager
import app.billing.SubscriptionManager
import app.dialog.model.DialogResult
import app.home.HomeScreenState
import app.permissions.ReduceStateCoroutine
import app.remoteconfig.AdConfig
import app.remoteconfig.RemoteConfigRepository
import app.session.SessionTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import mainscreen.MainScreenState
import mvi.UiEffect
import navigation.SettingsRouteArgs
import state.HomeDestination
import viewmodel.state.StateViewModel

/**
 * The settings screen: the Pro header (Get Pro while the settings paywall is on, or the row of a
 * user who has Pro), the theme, the links and the app version. The user's actions go to the
 * handlers in this package, and their effects to the screen.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    val dependencies: SettingsDependencies,
    val themeRepository: SettingsPrefs,
    val sessionTracker: SessionTracker,
    val billingManager: BillingManager,
    val remoteConfig: AdConfig,
    subscriptionManager: SubscriptionManager,
    adManager: AdManager,
) : StateViewModel<SettingsAction, HomeScreenState, UiEffect>(MainScreenState(null, null, null, IdleAdState)) {

    init {
        viewModelScope.launch { logSettingsShown() }
        val banners = (remoteConfig as RemoteConfigRepository).adsConfigFlow
        combine(themeRepository.themeFlow(), subscriptionManager.state, banners, adManager.adLoader.flow()) { theme, products, ads, banner ->
            ReduceStateCoroutine(1, this, theme, products, if (ads.settingsBannerAdEnabled) banner else IdleAdState)()
        }.launchIn(viewModelScope)
    }

    fun onEvent(action: Any?) {
        viewModelScope.launch {
            when (action) {
                SettingsAction.Back -> emit(HomeDestination)
                SettingsAction.GetPro -> getProClicked()
                SettingsAction.ChangeTheme -> changeThemeClicked()
                SettingsAction.PrivacyPolicy -> privacyPolicyClicked()
                SettingsAction.TermsOfUse -> termsOfUseClicked()
                SettingsAction.ContactSupport -> contactSupportClicked()
            }
        }
    }

    /** Sets the state the reducer makes of the current one. */
    fun navigate(reducer: Function1<*, *>) = saveState(reducer)

    /** The answer to a dialog this screen asked for. */
    fun onDialogResult(result: DialogResult) {
        viewModelScope.launch { themeChanged(SettingsRouteArgs(result)) }
    }
}
