package androidx.compose.ui.graphics

import Z.h_2

object a_2 {
    /** A new, empty path, under the name the compiled code calls. */
    @JvmStatic
    fun g(): h_2 = h_2()
}
