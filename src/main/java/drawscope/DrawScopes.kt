package drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

// Compose's draw scopes under the names the library copies in app/ui/compose give them; they
// hand on to the DrawScope they wrap.

/** The scope of a draw modifier, around the content. */
interface ContentDrawingScope

/** A scope to draw in. */
open class DrawingScope(@JvmField val scope: DrawScope) {
    fun toPx(dp: Float): Float = scope.run { androidx.compose.ui.unit.Dp(dp).toPx() }

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun drawRoundRectDefault(drawing: DrawingScope, brush: graphics.PaintBrush, topLeft: Long, size: Long,
            cornerRadius: Long, style: StrokeStyle?, defaults: Int) =
            drawing.scope.drawRoundRect(brush.brush, cornerRadius = CornerRadius(geometry.CornerRadii.getX(cornerRadius), geometry.CornerRadii.getY(cornerRadius)), style = style?.stroke ?: Fill)

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun drawPathDefault(drawing: DrawingScope, path: graphics.GraphicsPath, brush: graphics.PaintBrush, alpha: Float,
            style: StrokeStyle?, defaults: Int) = drawing.scope.drawPath(path.path, brush.brush, style = style?.stroke ?: Fill)

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun drawCircleDefault(drawing: DrawingScope, color: Long, radius: Float, center: Long, style: Any, defaults: Int) =
            drawing.scope.drawCircle(Color(color.toULong()), radius, style = (style as? StrokeStyle)?.stroke ?: Fill)
    }
}

/** A stroke of the given width. */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, defaults: Int) {
    @JvmField
    val stroke: DrawStyle = Stroke(width)
}

/** A fill. */
object FillStyle {
    @JvmField
    val DEFAULT: DrawStyle = Fill
}

/** A drawing context: its canvas and size. */
class DrawingContext(@JvmField val owner: ContextOwner, private var size: Long) {
    fun getSize(): Long = size

    fun setSize(value: Long) {
        size = value
    }

    fun getCanvas(): graphics.DrawCanvas = owner.params.getCanvas()
}

/** What owns a drawing context: the parameters it draws with. */
class ContextOwner(@JvmField val params: DrawParams)

/** The canvas a drawing context draws on. */
class DrawParams(private val canvas: graphics.DrawCanvas) {
    fun getCanvas(): graphics.DrawCanvas = canvas
}

/** A canvas scope: its drawing context and size. */
class CanvasDrawingScope(@JvmField val drawContext: DrawingContext) {
    fun getSize(): Long = drawContext.getSize()
}
