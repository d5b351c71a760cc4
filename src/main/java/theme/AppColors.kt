package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's colours: content (text, icons) on background. */
data class AppColors(val content: Color, val background: Color) {
    /** [content], packed, as the compiled code reads it. */
    @JvmField
    val foreground: Long = content.value.toLong()
}

val LocalAppColors = staticCompositionLocalOf { AppColors(content = Color(0xFF1B1B1F), background = Color(0xFFFFFFFF)) }

/** The colour of the app's main actions. */
val AccentColor = Color(0xFF2962FF)
