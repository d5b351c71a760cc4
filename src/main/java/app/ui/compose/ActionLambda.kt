package app.ui.compose

import app.settings.SettingsAction
import app.toolbar.home.OpenSettings

/** A click that sends the event of its code to onEvent: 5 open settings, 18 change theme, 20 privacy policy, 21 terms of use, 22 contact support. */
class ActionLambda(private val onEvent: (Any?) -> Unit, private val code: Int, private val payload: Any?) : () -> Unit {
    override fun invoke() {
        onEvent(
            when (code) {
                5 -> OpenSettings
                18 -> SettingsAction.ChangeTheme
                20 -> SettingsAction.PrivacyPolicy
                21 -> SettingsAction.TermsOfUse
                else -> SettingsAction.ContactSupport
            }
        )
    }
}
