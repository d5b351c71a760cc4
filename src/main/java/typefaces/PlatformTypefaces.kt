/*
 * Creates Android Typefaces from a family name, a weight and a style. On API 28 and above the
 * exact weight is used; below that, only the four bold and italic combinations are available.
 */
package typefaces

import android.graphics.Typeface
import android.os.Build

/** The platform's typefaces: variant 0 before API 28, where weights are only bold or not. */
class PlatformTypefaces(@JvmField val variant: Int) {
    companion object {
        @JvmStatic
        fun createDefault(family: String?, weight: textfonts.FontWeightValue, style: Int): Typeface =
            Typeface.create(family?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT, util.toTypefaceStyle(weight, style))

        @JvmStatic
        fun createWithWeight(family: String?, weight: textfonts.FontWeightValue, style: Int): Typeface {
            // A null family means Typeface.DEFAULT.
            val base = family?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT
            // Style 1 counts as italic. For example, weight 500 gives a medium typeface on API 28
            // but NORMAL before it, because toTypefaceStyle marks bold only from weight 600.
            return if (Build.VERSION.SDK_INT >= 28) Typeface.create(base, weight.weight, style == 1) else createDefault(family, weight, style)
        }
    }
}
