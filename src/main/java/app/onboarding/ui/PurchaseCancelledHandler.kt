/*
 * Handles a billing product event. A success event logs a cancellation and moves the paywall state
 * to cancelled. A failure event logs a free-text event and signals PurchaseFailed.
 */
package app.onboarding.ui

import app.analytics.toAnalyticsEvent
import app.billing.ProductEvent
import app.billing.ProductEventFailure
import app.billing.ProductEventSuccess

class PurchaseCancelledHandler(
    private val viewModel: PurchaseViewModel,
) {
    suspend operator fun invoke(event: ProductEvent) {
        when (event) {
            is ProductEventSuccess -> {
                val purchaseState = viewModel.state.value
                // If no paywall is shown, this returns with no log and no state change.
                if (purchaseState !is PaywallState) return
                val skuId = purchaseState.productDetails.sku.productId
                viewModel.analyticsClient.logPaywallPurchaseCancelled(viewModel.viewState.purchaseGroup, skuId, purchaseState.variantChoice)
                viewModel.updateState { purchaseState.onPurchaseCancelled() }
            }

            is ProductEventFailure -> {
                val purchaseState = viewModel.state.value
                // The free-text log needs a shown paywall for its sku, but the failure effect
                // below is sent either way.
                if (purchaseState is PaywallState) {
                    val skuId = purchaseState.productDetails.sku.productId
                    viewModel.analyticsClient.logEvent("Failed to purchase sku ${skuId}".toAnalyticsEvent())
                }

                viewModel.sendEffect(SplashEffect.PurchaseFailed)
            }
        }
    }
}
