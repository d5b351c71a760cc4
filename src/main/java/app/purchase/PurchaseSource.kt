package app.purchase

import app.paywall.PaywallGroup

/** Where the paywall was opened from: its route's "source" argument, and the placement it sells for. */
enum class PurchaseSource(val group: PaywallGroup) {
    APP_START(PaywallGroup.APP_START),
    ONBOARDING(PaywallGroup.ONBOARDING),
    MAIN_SCREEN_BUTTON(PaywallGroup.MAIN_SCREEN_BUTTON),
    SETTINGS(PaywallGroup.SETTINGS),
}
