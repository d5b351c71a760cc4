@file:JvmName("e_2")

package o3

import androidx.compose.ui.graphics.Color

/** The app's colours as the compiled code reads them: c the content (text and icons), b the background (see theme.AppColors). */
open class c_2(content: Color, background: Color) {
    @JvmField
    val c: Long = content.value.toLong()

    @JvmField
    val b: Long = background.value.toLong()
}

/** The app's colours in force (theme.LocalAppColors); the app's theme provides them. */
@JvmField
val a = theme.LocalAppColors
