package Y

import geometry.unpackOffset
import geometry.packed

object c_2 {
    /** The x of a packed Offset. */
    @JvmStatic
    fun d(offset: Long): Float = unpackOffset(offset).x

    /** Its y. */
    @JvmStatic
    fun e(offset: Long): Float = unpackOffset(offset).y

    /** a - b, packed. */
    @JvmStatic
    fun f(a: Long, b: Long): Long = (unpackOffset(a) - unpackOffset(b)).packed

    /** a + b, packed. */
    @JvmStatic
    fun g(a: Long, b: Long): Long = (unpackOffset(a) + unpackOffset(b)).packed
}
