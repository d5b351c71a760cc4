/*
 * Collects the settings screen's effects and carries each one out: it opens a URL, goes back,
 * opens the settings paywall, shows a dialog or starts a support mail. The outcome of the mail
 * attempt is reported back to the view model.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.UriHandler
import app.host.R
import kotlin.coroutines.Continuation
import navigation.Navigator
import state.HomeDestination
import state.SecondaryDestination
import state.UrlDocument

/** Carries out the settings screen's effects: pages, destinations, dialogs and the support mail. */
class NavigationCollector(
    private val navigator: Navigator,
    private val uriHandler: UriHandler,
    private val context: Context,
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(effect: Any?) {
        // No else branch: an effect of any other type is ignored.
        when (effect) {
            is UrlDocument -> uriHandler.openUri(effect.url)
            // Goes back one step on the navigation stack.
            HomeDestination -> navigator.navigateUp()
            // Opens the paywall with SETTINGS as its source.
            SecondaryDestination -> navigator.navigate(PAYWALL_ROUTE)
            is RequestRadioDialog -> navigator.showDialog(effect.dialog)
            is OpenContactSupport -> contactSupport(effect.sessionCount)
        }
    }

    /** Writes to support in the user's mail app, if one is there; the session count goes in the mail. */
    private suspend fun contactSupport(sessionCount: String) {
        // ACTION_SENDTO with a mailto: URI matches mail apps only.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.contact_support_subject))
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.contact_support_body, sessionCount))
        // A null result means no app can take the intent; checking first keeps startActivity from
        // throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            // Called only after startActivity returns without an exception.
            viewModel.contactSupportClientResolved()
        } else {
            viewModel.contactSupportClientNotFound()
        }
    }

    companion object {
        /**
         * The segment after the slash is the route's source argument: "SETTINGS" is the name of
         * PurchaseSource.SETTINGS.
         */
        const val PAYWALL_ROUTE = "paywall_screen/SETTINGS"
    }
}
