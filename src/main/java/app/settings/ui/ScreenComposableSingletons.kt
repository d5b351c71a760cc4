package app.settings.ui

import androidx.compose.runtime.Composer
import app.host.R
import app.settings.ScreenComponentsKt

/** The settings screen's fixed content. */
object ScreenComposableSingletons {
    /** The about section's title. */
    @JvmField
    val columnContent: (Composer, Int) -> Unit = { composer, _ ->
        ScreenComponentsKt.ColoredText(0, 3, 0L, composer, null, R4.g_2.Q(R.string.settings_about_section, composer))
    }
}
