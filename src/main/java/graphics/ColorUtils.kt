package graphics

import androidx.compose.ui.graphics.Color

/** A packed colour with its alpha set to [alpha]. */
object ColorUtils {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
