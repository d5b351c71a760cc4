package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.host.R

/** The content of the settings Pro header (kind 5): Get Pro, which opens the paywall. */
class GetProSectionContent(private val kind: Int, private val onAction: (Any?) -> Unit) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        ScreenComponentsKt.ClickableTitledSection(R4.g_2.Q(R.string.settings_get_pro, composer), { onAction(SettingsAction.GetPro) }, composer, 0)
    }
}
