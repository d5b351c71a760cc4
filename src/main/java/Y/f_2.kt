package Y

import geometry.unpackSize

object f_2 {
    /** Whether two packed sizes are equal. */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    /** The width of a packed Size. */
    @JvmStatic
    fun d(size: Long): Float = unpackSize(size).width

    /** Its height. */
    @JvmStatic
    fun b(size: Long): Float = unpackSize(size).height
}
