@file:JvmName("e_2")

package o3

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's colours as the compiled code reads them: c the content (text and icons), b the background. */
class c_2(content: Color, background: Color) {
    @JvmField
    val c: Long = content.value.toLong()

    @JvmField
    val b: Long = background.value.toLong()

    val content: Color get() = Color(c.toULong())

    val background: Color get() = Color(b.toULong())
}

/** The app's colours in force; the app's theme provides them. */
@JvmField
val a = staticCompositionLocalOf { c_2(Color(0xFF1B1B1F), Color(0xFFFFFFFF)) }
