package b0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import Z.h_2
import androidx.compose.ui.graphics.Canvas
import geometry.unpackOffset
import geometry.unpackSize
import geometry.packed

/**
 * A DrawScope under the member names the compiled code calls; sizes and offsets go in and out
 * packed in longs, colours as their packed values.
 */
class g_2(private val scope: DrawScope) {
    private val context = b_2(scope.drawContext)

    /** The draw context. */
    fun C(): b_2 = context

    /** The size of the drawing area. */
    fun c(): Long = scope.size.packed

    /** Its centre. */
    fun W(): Long = scope.center.packed

    /** [dp] in pixels. */
    fun y(dp: Int): Float = with(scope) { dp.dp.toPx() }

    /** drawLine. */
    fun p(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: Any?, blendMode: Int) =
        scope.drawLine(Color(color.toULong()), unpackOffset(start), unpackOffset(end), strokeWidth, strokeCap(cap), alpha = alpha)

    /** drawPath with a colour. */
    fun G(path: h_2, color: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int) =
        scope.drawPath(path.a.asComposePath(), Color(color.toULong()), alpha, drawStyle(style))

    companion object {
        /** drawArc with a brush, not through the centre. */
        @JvmStatic
        fun m(scope: g_2, brush: Brush, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: Any?) =
            scope.scope.drawArc(brush, startAngle, sweepAngle, false, unpackOffset(topLeft), unpackSize(size), style = drawStyle(style))

        /** drawCircle with a colour. */
        @JvmStatic
        fun e0(scope: g_2, color: Long, radius: Float, center: Long, style: Any?, defaults: Int) =
            scope.scope.drawCircle(Color(color.toULong()), radius, unpackOffset(center), style = drawStyle(style))
    }
}

/** A DrawContext: [a] reaches it again (as the compiled code walks to the canvas), a() is its canvas. */
class b_2(private val context: DrawContext) {
    @JvmField
    val a: b_2 = this

    fun a(): Canvas = context.canvas

    /** Its size, packed. */
    fun b(): Long = context.size.packed

    fun c(size: Long) {
        context.size = unpackSize(size)
    }
}

/** A stroke: [width], [miter], [cap] and [join] as their values; a set bit in defaults leaves that one at its default. */
class j_2(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, @JvmField val defaults: Int) {
    fun toStroke() = Stroke(
        width = width,
        miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (defaults and 4 != 0) Stroke.DefaultCap else strokeCap(cap),
        join = if (defaults and 8 != 0) Stroke.DefaultJoin else strokeJoin(join),
    )
}

private fun drawStyle(style: Any?): DrawStyle = (style as? j_2)?.toStroke() ?: (style as? DrawStyle) ?: Fill

private fun strokeCap(value: Int) = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

private fun strokeJoin(value: Int) = when (value) {
    1 -> StrokeJoin.Round
    2 -> StrokeJoin.Bevel
    else -> StrokeJoin.Miter
}
