package app.onboarding.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.billing.BillingManager
import app.billing.BillingManagerImpl
import app.di.DispatcherManager
import app.onboarding.model.BackAction
import app.onboarding.model.ContinueAction
import app.onboarding.model.DialogClosedAction
import app.onboarding.model.DismissAction
import app.onboarding.model.NavigationEffect
import app.onboarding.model.PrivacyAction
import app.onboarding.model.PurchaseAction
import app.onboarding.model.PurchaseState
import app.onboarding.model.TermsAction
import app.onboarding.state.PurchaseViewState
import app.purchase.PurchaseSource
import app.remoteconfig.AdConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import viewmodel.state.StateViewModel

@HiltViewModel
class PurchaseViewModel @Inject constructor(
    internal val billingManager: BillingManager,
    internal val config: AdConfig,
    dispatcherManager: DispatcherManager,
    internal val analyticsClient: AnalyticsClient,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<PurchaseAction, PurchaseState, NavigationEffect>(PurchaseState.Initial) {

    /**
     * The screen cannot start without a "source" argument; a missing one throws while the view
     * model is being built.
     */
    internal val viewState: PurchaseViewState = run {
        val selectedSource = savedStateHandle.get<PurchaseSource>("source")
            ?: throw RuntimeException("'source' argument is mandatory, but was not present!")

        PurchaseViewState(selectedSource)
    }

    /**
     * Loads the placement's product and sends the screen event once per view model instance, tagged
     * with the selected source.
     */
    init {
        viewModelScope.launch {
            PaywallShownHandler(this@PurchaseViewModel)()
        }

        // Billing updates are collected from the concrete manager's flows on the io dispatcher.
        val billingManagerImpl = billingManager as BillingManagerImpl
        val ioDispatcher = dispatcherManager.ioDispatcher

        // Each billing state is checked for a purchase of the product.
        billingManagerImpl.state
            .onEach { billingState -> PurchaseCompletedHandler(this).invoke(billingState) }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)
        // A billing event is a purchase attempt that bought nothing: cancelled or failed.
        billingManagerImpl.events
            .onEach { event -> PurchaseCancelledHandler(this).invoke(event) }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Sends the failure event before the SKU_LOAD_FAILED effect runs.
     */
    internal suspend fun loadSku(skuId: String) {
        analyticsClient.logEvent(AnalyticsEvent("Failed to load sku ${skuId}"))
        runEffect(LegalPageType.SKU_LOAD_FAILED)
    }

    fun handleAction(action: PurchaseAction) {
        when (action) {
            is ContinueAction -> {
                // Continue does nothing until the product has loaded.
                val purchaseState = state.value as? PaywallState
                if (purchaseState != null) {
                    viewModelScope.launch {
                        PaywallContinueHandler(purchaseState, this@PurchaseViewModel, action)()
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
                    TermsOfUseHandler(this@PurchaseViewModel)()
                }
            }
            is PrivacyAction -> {
                viewModelScope.launch {
                    PrivacyPolicyHandler(this@PurchaseViewModel)()
                }
            }
            is DialogClosedAction -> {
                // The error dialog of a failed purchase is closed: the paywall is usable again.
                val purchaseState = state.value as? PaywallState
                if (purchaseState != null) {
                    updateState { purchaseState.onPurchaseCancelled() }
                }
            }
        }
    }

    companion object {
        /** loadSku as its coroutine frame (LoadContinuation) calls it. */
        @JvmStatic
        suspend fun loadSku(viewModel: PurchaseViewModel, skuId: String) = viewModel.loadSku(skuId)
    }
}
