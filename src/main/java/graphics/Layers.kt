package graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

// Canvas and graphics layers as the copied library code (app.nav.DragLambda kinds 2 and 11) names them.

object CanvasBridge {
    @JvmStatic
    fun toNative(canvas: DrawCanvas): Canvas = canvas.canvas.nativeCanvas
}

/** The properties a graphics layer block sets. */
interface LayerProperties

interface LayerScope : LayerProperties {
    var alpha: Float
    var scaleX: Float
    var scaleY: Float

    /** The transform origin, packed as by [Origin]. */
    var origin: Long
}

/** A transform origin: the fractions of width and height, packed into [packed]. */
class Origin(@JvmField val packed: Long) {
    companion object {
        @JvmField
        val CENTER = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
