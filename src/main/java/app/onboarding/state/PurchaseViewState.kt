package app.onboarding.state

import app.paywall.PaywallGroup
import app.purchase.PurchaseSource

/** The paywall's arguments: where it was opened from, and so the placement whose config it reads. */
data class PurchaseViewState(val source: PurchaseSource) {
    val purchaseGroup: PaywallGroup
        get() = source.group
}
