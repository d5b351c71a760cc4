package units

import kotlin.math.roundToInt

/** Converts between dp and pixels at a density. */
open class DensityScope(private val density: Float) {
    fun toDp(px: Int): Float = px / density

    fun roundToPx(dp: Float): Int = (dp * density).roundToInt()
}
