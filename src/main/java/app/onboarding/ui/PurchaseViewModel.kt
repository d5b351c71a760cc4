package app.onboarding.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.billing.BillingManager
import app.billing.BillingManagerImpl
import app.di.DispatcherManager
import app.onboarding.model.BackAction
import app.onboarding.model.ContinueAction
import app.onboarding.model.DismissAction
import app.onboarding.model.PrivacyAction
import app.onboarding.model.PurchaseAction
import app.onboarding.model.PurchaseState
import app.onboarding.model.ReadyState
import app.onboarding.model.TermsAction
import app.onboarding.state.AnalyticsClient
import app.onboarding.state.PurchaseViewState
import app.purchase.PurchaseSource
import app.remoteconfig.AdConfig
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import viewmodel.state.StateViewModel

class PurchaseViewModel(
    private val billingManager: BillingManager,
    private val config: AdConfig,
    dispatcherManager: DispatcherManager,
    private val analyticsClient: AnalyticsClient,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<PurchaseState>(PurchaseState.Initial) {

    /**
     * The screen cannot start without a "source" argument; a missing one throws while the view
     * model is being built.
     */
    private val viewState: PurchaseViewState = run {
        val selectedSource = savedStateHandle.get<PurchaseSource>("source")
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")

        PurchaseViewState(selectedSource)
    }

    /**
     * Sends the screen event once per view model instance, tagged with the selected source.
     */
    init {
        viewModelScope.launch {
            val viewArgs = viewState
            val analyticsSink = analyticsClient
            analyticsSink.sendAmplitudeEvent(PurchaseScreenAnalyticEvent(viewArgs.source))
        }

        // Billing updates are collected from the concrete manager's flows on the io dispatcher.
        val billingManagerImpl = billingManager as BillingManagerImpl
        val ioDispatcher = dispatcherManager.ioDispatcher

        // Each billing state replaces whatever state is current, including Initial, with a
        // ReadyState.
        billingManagerImpl.state
            .onEach { billingState -> state.value = ReadyState(billingState) }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)
        // Every billing event, whatever its content, is treated as a completed purchase.
        billingManagerImpl.events
            .onEach { runEffect(LegalPageType.PURCHASE_COMPLETED) }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Sends the failure event before the SKU_LOAD_FAILED effect runs.
     */
    private suspend fun loadSku(skuId: String) {
        analyticsClient.sendAmplitudeEvent(AnalyticsEvent("Failed to load sku ${skuId}"))
        runEffect(LegalPageType.SKU_LOAD_FAILED)
    }

    fun handleAction(action: PurchaseAction) {
        when (action) {
            is ContinueAction -> {
                // Continue does nothing until the first billing state has produced a ReadyState.
                val purchaseState = state.value as? ReadyState
                if (purchaseState != null) {
                    viewModelScope.launch {
                        val skuId = purchaseState.skuId
                        val skuDetails = billingManager.getSkuDetails(skuId)
                        // When no details come back for the SKU, no purchase is attempted and the
                        // failure path runs instead.
                        if (skuDetails == null) {
                            loadSku(skuId)
                        } else {
                            billingManager.purchase(action, skuDetails)
                        }
                    }
                }
            }
            is DismissAction -> {
                runEffect(LegalPageType.DISMISS)
            }
            is BackAction -> {
                runEffect(LegalPageType.BACK)
            }
            is TermsAction -> {
                // The analytics event is sent before the terms page effect runs, in the same
                // coroutine.
                viewModelScope.launch {
                    val analyticSink = analyticsClient
                    analyticSink.sendAmplitudeEvent(AnalyticsEvent("Terms of use pressed"))
                    runEffect(LegalPageType.TERMS_OF_USE)
                }
            }
            is PrivacyAction -> {
                viewModelScope.launch {
                    val analyticSink = analyticsClient
                    analyticSink.sendAmplitudeEvent(AnalyticsEvent("Privacy policy pressed"))
                    runEffect(LegalPageType.PRIVACY_POLICY)
                }
            }
        }
    }
}
