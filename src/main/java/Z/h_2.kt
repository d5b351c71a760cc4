package Z

import android.graphics.Path

/** A path the compiled code builds point by point: [a] is the platform path. */
class h_2 {
    @JvmField
    val a = Path()

    /** Line to (x, y). */
    fun b(x: Float, y: Float) = a.lineTo(x, y)
}
