package z0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

// The font values that the compiled code names; u0.C_2 turns them into the text style's.

/** A font weight: D Normal, E Medium. */
class l_2(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField
        val D = l_2(FontWeight.Normal)

        @JvmField
        val E = l_2(FontWeight.Medium)
    }
}

/** A font family: b the default one. */
open class e_2(@JvmField val family: FontFamily) {
    companion object {
        @JvmField
        val b = m_2(FontFamily.Default)
    }
}

/** A system font family. */
class m_2(family: FontFamily) : e_2(family)

/** A font style: a is its value. */
class j_2(@JvmField val a: Int)

/** A font synthesis: a is its value. */
class k_2(@JvmField val a: Int)
