package z0

import androidx.compose.ui.text.font.FontFamily

/** The default font family, under the name the compiled code reads. */
object ColorScheme {
    @JvmField
    val Default: FontFamily = FontFamily.Default
}
