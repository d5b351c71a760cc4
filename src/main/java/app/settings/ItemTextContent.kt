package app.settings

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

/** The text of a clickable settings row (kind 2). */
class ItemTextContent(private val title: String, private val kind: Int) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = ScreenComponentsKt.SimpleItemText(null, title, 1f, composer, 0, 1)
}
