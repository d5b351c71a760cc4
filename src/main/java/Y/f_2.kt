package Y

import Z.unpackSize

object f_2 {
    /** The width of a packed Size. */
    @JvmStatic
    fun d(size: Long): Float = unpackSize(size).width

    /** Its height. */
    @JvmStatic
    fun b(size: Long): Float = unpackSize(size).height
}
