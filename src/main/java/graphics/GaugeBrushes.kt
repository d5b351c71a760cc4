package graphics

import Z.q_2
import geometry.unpackOffset
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SweepGradientShader

// The gauge's brushes: colours go in as their packed values.

/** A brush of one colour. */
class SingleColorBrush(private val color: Long) : ShaderBrush() {
    override fun createShader(size: Size): Shader =
        LinearGradientShader(Offset.Zero, Offset(size.width, 0f), listOf(Color(color.toULong()), Color(color.toULong())))
}

/** A sweep gradient around [center] (a packed Offset) through [colors] at [stops]. */
class SweepGradientBrush(private val center: Long, private val colors: List<q_2>, private val stops: List<Float>) : ShaderBrush() {
    override fun createShader(size: Size): Shader =
        SweepGradientShader(unpackOffset(center), colors.map { Color(it.a.toULong()) }, stops)
}
