@file:JvmName("CommonUtils")

package util

import androidx.compose.runtime.staticCompositionLocalOf

// Helpers that the library copies in app/ui/compose call under these names.

/** A static composition local with the given default. */
fun createLocal(defaultFactory: () -> Any?): recomposer.ValueLocal = recomposer.ValueLocal(staticCompositionLocalOf(defaultFactory))

fun addSuppressed(error: Throwable, suppressed: Throwable) = error.addSuppressed(suppressed)

/** The Typeface style of a weight and a style (1 italic): bold from weight 600. */
fun toTypefaceStyle(weight: textfonts.FontWeightValue, style: Int): Int {
    val bold = weight.weight >= 600
    val italic = style == 1
    return if (bold && italic) android.graphics.Typeface.BOLD_ITALIC else if (bold) android.graphics.Typeface.BOLD else if (italic) android.graphics.Typeface.ITALIC else android.graphics.Typeface.NORMAL
}
