package geometry

/** An offset: two floats packed in a long, x in the high half. */
class OffsetValue(@JvmField val packed: Long) {
    companion object {
        /** The offset scaled by factor. */
        @JvmStatic
        fun times(factor: Float, packed: Long): Long {
            val x = Float.fromBits((packed ushr 32).toInt()) * factor
            val y = Float.fromBits(packed.toInt()) * factor
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
