package units

/** A dp value. */
class DpValue(@JvmField val value: Float)

/** Converts pixels to dp at a density. */
class DensityScope(private val density: Float) {
    fun toDp(px: Int): Float = px / density
}
