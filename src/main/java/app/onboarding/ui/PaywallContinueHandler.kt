/*
 * Handles a continue tap. It logs the click, updates the paywall state, then launches billing for
 * that product from the host activity.
 */
package app.onboarding.ui

class PaywallContinueHandler(
    private val purchaseState: PaywallState,
    private val viewModel: PurchaseViewModel,
    private val hostHolder: HostHolder,
) {
    suspend operator fun invoke() {
        // The id comes from the state captured at construction, so the state update below cannot
        // change which product is bought.
        val productId = purchaseState.productDetails.sku.productId
        viewModel.analyticsClient.logPaywallContinueClicked(viewModel.viewState.purchaseGroup, productId, purchaseState.variantChoice)
        viewModel.updateState { purchaseState.onContinueClick() }
        val activity = hostHolder.activity

        viewModel.billingManager.launchPurchase(productId, activity)
    }
}
