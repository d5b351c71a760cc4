package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path

// Compose graphics under the names the library copies in app/ui/compose give them.

/** A brush. */
class PaintBrush(@JvmField val brush: Brush)

/** A path. */
class GraphicsPath(@JvmField val path: Path)

/** A canvas. */
class DrawCanvas(@JvmField val canvas: Canvas) {
    fun save() = canvas.save()

    fun restore() = canvas.restore()

    /** op 0 is a difference clip, any other an intersection. */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
        canvas.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
}

/** A colour, packed. */
class ColorValue(@JvmField val value: Long)

/** A node that places its child in a layer: the layer's block. */
class GraphicsLayerNode(@JvmField val layerBlock: Any?)

/** A modifier that places its child in a layer: the layer's block. */
class LayerModifierNode(@JvmField val layerBlock: Any?)
