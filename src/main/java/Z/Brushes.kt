package Z

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SweepGradientShader

/** A brush of one colour. */
class M_2(private val color: Long) : ShaderBrush() {
    override fun createShader(size: Size): Shader =
        LinearGradientShader(Offset.Zero, Offset(size.width, 0f), listOf(Color(color.toULong()), Color(color.toULong())))
}

/** A sweep gradient around [center] (a packed Offset) through [colors] at [stops]. */
class N_2(private val center: Long, private val colors: List<q_2>, private val stops: List<Float>) : ShaderBrush() {
    override fun createShader(size: Size): Shader =
        SweepGradientShader(unpackOffset(center), colors.map { Color(it.a.toULong()) }, stops)
}

internal fun unpackOffset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

internal fun unpackSize(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

internal fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

internal val Offset.packed: Long get() = pack(x, y)

internal val Size.packed: Long get() = pack(width, height)
