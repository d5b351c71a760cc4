package app.gauge

import androidx.compose.ui.graphics.Color

/** The gauge's colours: far (low), between (medium) and near (high). */
object GaugePalette {
    @JvmField
    val low: Long = Color(0xFFE53935).value.toLong()

    @JvmField
    val medium: Long = Color(0xFFFFB300).value.toLong()

    @JvmField
    val high: Long = Color(0xFF43A047).value.toLong()
}
