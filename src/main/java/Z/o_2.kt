package Z

import androidx.compose.ui.graphics.Canvas

/** A drawing canvas under the member names the compiled code calls. */
class o_2(private val canvas: Canvas) {
    fun h(dx: Float, dy: Float) = canvas.translate(dx, dy)

    fun i(degrees: Float) = canvas.rotate(degrees)

    fun n() = canvas.save()

    fun l() = canvas.restore()
}
