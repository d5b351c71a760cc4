package app.settings

import android.content.Context
import app.analytics.EventLogger
import app.dialog.model.DialogButton
import app.dialog.model.DialogRadioButton
import app.dialog.model.RadioGroupDialog
import cache.CacheEntry
import dagger.hilt.android.qualifiers.ApplicationContext
import distance.Text
import javax.inject.Inject
import mvi.UiEffect
import state.Document

/** What the settings handlers use besides the services: analytics and the app's context. */
class SettingsDependencies @Inject constructor(
    val analytics: EventLogger,
    @ApplicationContext val context: Context,
)

/** What the user does on the settings screen. */
sealed interface SettingsAction {
    object Back : SettingsAction

    object GetPro : SettingsAction

    object ChangeTheme : SettingsAction

    object PrivacyPolicy : SettingsAction

    object TermsOfUse : SettingsAction

    object ContactSupport : SettingsAction
}

/** Shows the radio dialog; its result comes back to the view model. */
data class RequestRadioDialog(val dialog: RadioGroupDialog) : UiEffect

/** Opens the user's mail app to write to support, with the number of sessions so far. */
data class OpenContactSupport(val sessionCount: String) : UiEffect

/** The documents the settings links open, as the handlers name them (see LegalDocumentSource). */
object RequestLegalDocument {
    val SecondaryDestination: Document get() = LegalDocumentSource.SecondaryPage.destination()

    val PrivacyPolicyPage: Document get() = LegalDocumentSource.PrivacyPolicyPage.destination()

    val TermsOfUsePage: Document get() = LegalDocumentSource.TermsOfUsePage.destination()
}

/** The radio dialog as the theme handler builds it; the model has no dismiss button. */
internal fun RadioGroupDialog(
    id: Int,
    title: Text,
    confirmButton: DialogButton,
    dismissButton: DialogButton?,
    radioButtons: List<DialogRadioButton>,
) = RadioGroupDialog(id, title, confirmButton, null, ArrayList(radioButtons))

/** A dialog button that needs no id of its own. */
internal fun DialogButton(text: Text) = DialogButton(0, text, app.dialog.model.ButtonStyle.ACCENT)

internal fun DialogRadioButton(text: Text, data: android.os.Parcelable, isSelected: Boolean) =
    app.dialog.model.DialogRadioButton(text, data, isSelected)

/** The purchase token the store acknowledges. */
internal val CacheEntry.key: String get() = token
