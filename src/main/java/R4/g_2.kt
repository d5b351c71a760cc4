package R4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import Z.unpackSize
import Z.packed

object g_2 {
    /** An Offset, packed. */
    @JvmStatic
    fun b(x: Float, y: Float): Long = Offset(x, y).packed

    /** A Size, packed. */
    @JvmStatic
    fun e(width: Float, height: Float): Long = Size(width, height).packed

    /** The centre of a packed Size, packed. */
    @JvmStatic
    fun t(size: Long): Long = unpackSize(size).center.packed
}
