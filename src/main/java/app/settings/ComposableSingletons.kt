package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.host.R

/** The settings screen's fixed content. */
object ComposableSingletons {
    /** The Pro section of a user who has Pro. */
    @JvmField
    val defaultContent: (ColumnScope, Composer, Int) -> Unit = { _, composer, _ ->
        ScreenComponentsKt.PaddedBox(null, ItemTextContent(R4.g_2.Q(R.string.settings_pro_active, composer), 2), composer, 0, 1)
    }
}
