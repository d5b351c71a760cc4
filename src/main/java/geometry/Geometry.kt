package geometry

// Packed geometry values under the names the library copies in app/ui/compose give them: two
// floats in a long, x (or width) in the high half.

object CornerRadii {
    @JvmStatic
    fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun getY(packed: Long): Float = Float.fromBits(packed.toInt())
}

object Sizes {
    @JvmStatic
    fun getWidth(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun getHeight(packed: Long): Float = Float.fromBits(packed.toInt())
}
