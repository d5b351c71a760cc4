/*
 * Drives the main screen: it turns user actions into one-shot effects such as starting a scan,
 * asking for Bluetooth or permissions, showing a paywall or opening the pro screen, and keeps the
 * screen state in step with ads, premium status, pro-button type and consent. onAction starts each
 * action on the io dispatcher and routes it to a handler. Each handler checks permission and
 * Bluetooth status, tracks an analytics event tagged "source_main", then emits an effect. Flows
 * started in init feed state through updateState for as long as viewModelScope lives. Construction
 * needs a "source" launch argument, which routeOnLaunch uses to pick a paywall.
 */
package app.permissions

import adstate.IdleAdState
import app.ads.AdManager
import analytics.bluetoothDeniedEvent
import analytics.bluetoothEnabledEvent
import analytics.permissionAvailableEvent
import analytics.permissionDeniedEvent
import analytics.permissionGrantedEvent
import analytics.permissionMissingEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import billing.isPremium
import bluetooth.BtScanner
import config.AppConfig
import app.di.DispatcherManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mainscreen.AnalyticsClient
import mainscreen.MainNavArgs
import paywall.LaunchSource
import app.paywall.PaywallGroup as PaywallPlacement
import permissions.PermissionManager
import permissions.PermissionResult
import app.remoteconfig.model.ProButtonType
import state.MainAction
import state.MainState
import app.billing.SubscriptionManager
import viewmodel.state.StateViewModel
import app.screens.ScreenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * State starts as MainState(null, IdleAdState); the remaining fields stay at their defaults until
 * the flows in init emit.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val dispatcherManager: DispatcherManager,
    val permissionManager: PermissionManager,
    private val btScanner: BtScanner,
    adManager: AdManager,
    private val subscriptionManager: SubscriptionManager,
    private val config: AppConfig,
    val analyticsClient: AnalyticsClient,
    savedStateHandle: SavedStateHandle
) : StateViewModel<MainAction, MainState, MainEffect>(
    MainState(null, IdleAdState)
), ScreenViewModel {
    /**
     * Read once at construction; a missing "source" key throws, so the ViewModel cannot be created
     * without a launch source.
     */
    private val source: MainNavArgs = run {
        val launchSource = savedStateHandle.get<LaunchSource>("source")
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")
        MainNavArgs(launchSource)
    }

    init {
        // Runs ReportStateCoroutine once per ViewModel instance, off the main thread.
        viewModelScope.launch(dispatcherManager.io) {
            ReportStateCoroutine(this@MainViewModel)()
        }

        // Each emitted ad state replaces adState; flowOn moves the upstream work to io, and
        // launchIn cancels collection when viewModelScope is cleared.
        adManager.adLoader
            .observeState()
            .onEach { adState -> updateState { copy(adState = adState) } }
            .flowOn(dispatcherManager.io)
            .launchIn(viewModelScope)

        // combine emits nothing until all three flows have emitted at least once, then re-emits on
        // any change, rewriting the three fields together in one updateState.
        combine(
            subscriptionManager.isPremiumFlow,
            config.proButtonType(PaywallPlacement.MAIN_SCREEN_BUTTON),
            config.consentFlow
        ) { subscription, proButtonType, consent ->
            updateState {
                copy(
                    isProUser = subscription.isPremium,
                    proButtonType = proButtonType,
                    isConsentRequired = consent.isRequired
                )
            }
        }
            .flowOn(dispatcherManager.io)
            .launchIn(viewModelScope)
    }

    /**
     * Shows the paywall configured for the screen the user came from, unless the user is premium.
     */
    internal suspend fun routeOnLaunch() {
        // Reads the current premium value without suspending; a premium user gets no paywall
        // whatever the launch source.
        if (subscriptionManager.isPremiumFlow.value.isPremium) return

        // Each launch source maps to its own placement, and an effect is sent only when that
        // placement's config is enabled; a disabled config shows nothing.
        when (source.source) {
            LaunchSource.SPLASH -> config.getPaywallConfig(PaywallPlacement.APP_START).also {
                if (it.isEnabled) effect(MainEffect.ShowAppStartPaywall)
            }

            LaunchSource.ONBOARDING -> config.getPaywallConfig(PaywallPlacement.ONBOARDING).also {
                if (it.isEnabled) effect(MainEffect.ShowOnboardingPaywall)
            }
        }
    }

    internal suspend fun handleScanRequest(action: MainAction.PermissionResultReceived) {
        when (action.result) {
            is PermissionResult.Granted -> {
                /** Track permission granted */
                analyticsClient.analytics.track(permissionGrantedEvent("source_main"))

                // Even after a Granted result, permissions are checked again; if they are still
                // incomplete, they are requested again instead of scanning.
                when (permissionManager.hasPermissions()) {
                    true -> {
                        // Example: Granted, all permissions present, Bluetooth off gives
                        // RequestBluetooth; with Bluetooth on it gives StartScan.
                        when (btScanner.isBluetoothEnabled()) {
                            true -> effect(MainEffect.StartScan)

                            else -> effect(MainEffect.RequestBluetooth)
                        }
                    }
                    false -> effect(MainEffect.RequestPermissions)
                }
            }

            is PermissionResult.Denied -> {
                analyticsClient.analytics.track(permissionDeniedEvent("source_main"))
                // Only a permanent denial shows the denied effect, which carries the original
                // action; an ordinary denial is tracked and nothing else happens.
                when (action.result.permanentlyDenied) {
                    true -> effect(MainEffect.ShowPermissionDenied(action))
                    else -> Unit
                }
            }
        }
    }

    internal suspend fun handleScanToggle(action: MainAction.BluetoothResult) {
        // A refusal is only tracked and emits no effect, so the scan starts only when Bluetooth
        // was turned on.
        when (action.enabled) {
            false -> analyticsClient.analytics.track(
                bluetoothDeniedEvent("source_main")
            )
            true -> {
                analyticsClient.analytics.track(bluetoothEnabledEvent("source_main"))
                effect(MainEffect.StartScan)
            }
        }
    }

    internal suspend fun checkPermissions() {
        // Missing permissions are only tracked here, with no RequestPermissions effect; when they
        // are present, the Bluetooth branch matches handleScanRequest.
        when (permissionManager.hasPermissions()) {
            false -> {
                analyticsClient.analytics.track(permissionMissingEvent("source_main"))
            }
            true -> {
                analyticsClient.analytics.track(permissionAvailableEvent("source_main"))
                when (btScanner.isBluetoothEnabled()) {
                    true -> effect(MainEffect.StartScan)
                    else -> effect(MainEffect.RequestBluetooth)
                }
            }
        }
    }

    internal suspend fun trackProButtonClick(buttonType: ProButtonType) {
        // Maps the button type to "v1" or "v2" as the "pro_button_type" property.
        val properties = mapOf(
            "pro_button_type" to when (buttonType) {
                ProButtonType.V1 -> "v1"
                ProButtonType.V2 -> "v2"
            }
        )

        analyticsClient.analytics.trackEvent(
            "main_screen_pro_button_clicked",
            properties
        )
        // Sent after the event is tracked, so the click is recorded before the pro screen opens.
        effect(MainEffect.OpenPro)
    }

    fun onAction(action: MainAction) {
        // Every action gets its own coroutine, so several actions can run at once and their
        // effects may come out in any order.
        viewModelScope.launch(dispatcherManager.io) {
            when (action) {
                is MainAction.PermissionResultReceived -> handleScanRequest(action)

                is MainAction.BluetoothResult -> handleScanToggle(action)

                MainAction.ScanClicked -> checkPermissions()

                is MainAction.ProButtonClicked -> trackProButtonClick(action.buttonType)

                else -> PermissionCheckCoroutine(action, this@MainViewModel)()
            }
        }
    }

    val bluetoothScanner: BtScanner get() = btScanner

    /** Sends the effect that [factory] makes. */
    fun dispatch(factory: EventFactory) = effect(factory.createEvent())

    companion object {
        const val INITIAL_VALUE = 0

        // The entry points of the compiled frames (FetchContinuation and the others): each runs its
        // suspend function on the frame's continuation.
        @JvmStatic
        fun fetch(owner: MainViewModel, continuation: Continuation<Any?>): Any? =
            suspend { owner.routeOnLaunch() }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun checkPermissions(owner: MainViewModel, continuation: Continuation<Any?>): Any? =
            suspend { owner.checkPermissions() }.startCoroutineUninterceptedOrReturn(continuation)

        // When the optional argument is null, let skips the handler and the block returns null.
        // Otherwise the result is the suspension marker if the handler suspends, or its value if
        // it finishes at once.
        @JvmStatic
        fun trackProButtonClick(owner: MainViewModel, buttonType: ProButtonType?, continuation: Continuation<Any?>): Any? =
            suspend { buttonType?.let { owner.trackProButtonClick(it) } }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun handleScanToggle(owner: MainViewModel, action: MainAction.BluetoothResult?, continuation: Continuation<Any?>): Any? =
            suspend { action?.let { owner.handleScanToggle(it) } }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun handleScanRequest(owner: MainViewModel, action: MainAction.PermissionResultReceived?, continuation: Continuation<Any?>): Any? =
            suspend { action?.let { owner.handleScanRequest(it) } }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
