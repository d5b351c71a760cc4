/*
 * Converts a Compose locale list into a platform LocaleList, either wrapped in a LocaleSpan for
 * styled text or set as a paint's text locales; both paths map the entries the same way.
 */
package text.intl

import android.os.LocaleList
import android.text.style.LocaleSpan
import android.text.TextPaint
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList

object LocaleHelper {
    fun toLocaleSpan(request: ComposeLocaleList): Any {
        // List order is kept.
        val androidLocales = request.localeList.map { it.platformLocale }.toTypedArray()
        // The platform LocaleList constructor throws IllegalArgumentException if a locale repeats.
        val localeSpan = LocaleList(*androidLocales)
        return LocaleSpan(localeSpan)
    }

    fun applyTextLocales(paint: TextPaint, request: ComposeLocaleList) {
        val androidLocales = request.localeList.map { it.platformLocale }.toTypedArray()
        val textLocales = LocaleList(*androidLocales)
        // Replaces the paint's whole locale list at once rather than adding to it.
        paint.textLocales = textLocales
    }
}
