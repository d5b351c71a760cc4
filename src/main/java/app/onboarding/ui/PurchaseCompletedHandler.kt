/*
 * Reacts to the product state list, doing nothing unless it reports a purchase.
 */
package app.onboarding.ui

import app.billing.ProductStateList
import app.billing.isPurchased

class PurchaseCompletedHandler(
    private val viewModel: PurchaseViewModel,
) {
    suspend operator fun invoke(purchase: ProductStateList) {
        val isPurchased = purchase.isPurchased()
        if (!isPurchased) {
            return
        }

        val purchaseState = viewModel.state.value

        // Without a paywall state there is no sku to report, so it goes straight home with no log
        // or state update.
        if (purchaseState !is PaywallState) {
            viewModel.sendEffect(SplashEffect.NavigateToHome)
            return
        }

        val skuId = purchaseState.productDetails.sku.productId
        viewModel.analyticsClient.logPaywallPurchaseCompleted(viewModel.viewState.purchaseGroup, skuId, purchaseState.variantChoice)
        // The state is updated before navigation, so the completed state is set before the screen
        // leaves.
        viewModel.updateState { purchaseState.onPurchaseCompleted() }
        viewModel.sendEffect(SplashEffect.NavigateToHome)
    }
}
