package z0

import androidx.compose.ui.text.font.FontWeight

// The font values that the compiled code names (the span-style fonts that ScreenContentLambda kind 1 resolves).

/** A font weight: D Normal. */
class l_2(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField
        val D = l_2(FontWeight.Normal)
    }
}

/** A font family. */
open class e_2

/** A font style: a is its value. */
class j_2(@JvmField val a: Int)

/** A font synthesis: a is its value. */
class k_2(@JvmField val a: Int)
