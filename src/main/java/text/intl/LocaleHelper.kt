package text.intl

import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList

object LocaleHelper {
    fun toLocaleSpan(request: ComposeLocaleList): Any {
        // Each platformLocale is cast to AndroidLocale, which throws if it is another type; list
        // order is kept.
        val androidLocales = request.localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        val localeSpan = LocaleList(*androidLocales)
        return LocaleSpan(localeSpan)
    }

    fun applyTextLocales(paint: AndroidTextPaint, request: ComposeLocaleList) {
        val androidLocales = request.localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        val textLocales = LocaleList(*androidLocales)
        // The paint receives every requested locale, not just the first.
        paint.textLocales = textLocales
    }
}
