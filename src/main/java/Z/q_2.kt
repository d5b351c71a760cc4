package Z

import androidx.compose.ui.graphics.Color

/** A colour boxed as a packed value, as the compiled code keeps colours in lists. */
open class q_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val h: Long = Color.Transparent.value.toLong()
    }
}
