package app.onboarding.model

import app.billing.ProductDetailsEntry
import app.onboarding.ui.StateReducer
import app.remoteconfig.model.PaywallType
import mvi.UiState

/** What the paywall shows: nothing yet, or the product of the placement's SKU. */
sealed class PurchaseState : UiState {
    /** Until the product has loaded. */
    data object Initial : PurchaseState()
}

/** A state that holds the product on sale. */
interface PurchaseStateData

/** The paywall with its product; overlay covers it while a purchase runs and once it is made. */
data class LoadedPurchaseState(
    @JvmField val selectedPurchaseItem: ProductDetailsEntry,
    @JvmField val overlay: PurchaseOverlay?,
) : PurchaseState(), PurchaseStateData {
    val productDetails: ProductDetailsEntry
        get() = selectedPurchaseItem

    val variantChoice: PaywallType
        get() = selectedPurchaseItem.paywallType

    fun onContinueClick() = StateReducer(this, 2).reduce(this)

    fun onPurchaseCancelled() = StateReducer(this, 1).reduce(this)

    fun onPurchaseCompleted() = StateReducer(this, 0).reduce(this)
}

enum class PurchaseOverlay {
    PURCHASED,
    PROGRESS,
}
