package app.ui.compose

import app.settings.SettingsAction

/** A click that sends the event of its code to onEvent: 18 change theme, 20 privacy policy, 21 terms of use, 22 contact support. */
class ActionLambda(private val onEvent: (Any?) -> Unit, private val code: Int, private val payload: Any?) : () -> Unit {
    override fun invoke() {
        onEvent(
            when (code) {
                18 -> SettingsAction.ChangeTheme
                20 -> SettingsAction.PrivacyPolicy
                21 -> SettingsAction.TermsOfUse
                else -> SettingsAction.ContactSupport
            }
        )
    }
}
