package app.billing

import app.paywall.PaywallGroup

/** Where the main screen opens the paywall from; its name goes into the paywall route. */
enum class EntrySource(val group: PaywallGroup) {
    APP_START(PaywallGroup.APP_START),
    ONBOARDING(PaywallGroup.ONBOARDING),
    MAIN_SCREEN_BUTTON(PaywallGroup.MAIN_SCREEN_BUTTON),
}
