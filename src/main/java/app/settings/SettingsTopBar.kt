/*
 * Draws the settings screen's top bar as a full-width row 56 dp high, its content centred
 * vertically; ScreenContentLambda draws the back control and the resolved title, and its click
 * sends SettingsAction.Back to onAction.
 */
package app.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.host.R
import app.ui.compose.ScreenContentLambda
import app.ui.compose2.invokeComposable

/** The settings screen's top bar (kind 2): back, and the screen's title. */
class SettingsTopBar(private val kind: Int, private val onAction: (Any?) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val title = R4.g_2.Q(R.string.settings_title, composer)
        composer.invokeComposable {
            Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
                // The lambda is built anew on every call, so a click always reaches this bar's
                // current onAction.
                ScreenContentLambda({ onAction(SettingsAction.Back) }, 2, title).invoke(this, composer, 0)
            }
        }
    }
}
