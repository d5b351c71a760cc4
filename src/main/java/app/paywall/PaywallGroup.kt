package app.paywall

/** A place in the app that shows a paywall, with the remote config key of its paywall. */
enum class PaywallGroup(val key: String) {
    ONBOARDING("onboarding_paywall_config"),
    APP_START("app_start_paywall_config"),
    MAIN_SCREEN_BUTTON("main_screen_button_paywall_config"),
    SETTINGS("settings_paywall_config"),
    DEVICE_DETAILS("device_details_paywall_config"),
}
