package app.onboarding.ui

import app.billing.ProductDetailsEntry
import app.onboarding.model.LoadedPurchaseState
import app.remoteconfig.model.PaywallConfig

class PaywallShownHandler(
    private val viewModel: PurchaseViewModel,
) {
    suspend operator fun invoke() {
        // Only a PaywallConfig result is handled; any other result does nothing.
        val config = viewModel.config.fetchGroup(viewModel.viewState.purchaseGroup)
        when (config) {
            is PaywallConfig -> {
                val skuId = config.skuId
                val productDetails = viewModel.billingManager.getProductDetails(skuId)

                // The shown event is logged only when product details are already available; the
                // loadSku branch logs nothing here.
                if (productDetails != null) {
                    viewModel.analyticsClient.logPaywallShown(
                        viewModel.viewState.purchaseGroup,
                        config.paywallType,
                        config.skuId,
                    )
                    // The product for the current configuration is already
                    // loaded and we can display the paywall to the user.
                    viewModel.updateState { LoadedPurchaseState(ProductDetailsEntry(productDetails, config.paywallType), null) }
                } else {
                    // Load the product specified by the remote configuration.
                    viewModel.loadSku(skuId)
                }
            }

            else -> {
                // Nothing to do for other configurations.
            }
        }


    }
}
