package b3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import app.settings.ScreenComponentsKt

/** The text of a clickable settings row (kind 2). */
class g_2(private val title: String, private val kind: Int) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = ScreenComponentsKt.SimpleItemText(null, title, 1f, composer, 0, 1)
}
