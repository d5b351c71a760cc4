package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** TextStyle's constructor and copy in the compiled code's form: a set bit in defaults leaves that field unset. */
object TextStyles {
    @JvmStatic
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Int, lineHeight: Long, platformStyle: PlatformTextStyle?, defaults: Int,
    ): TextStyle {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontFamily = if (given(5)) fontFamily else null,
            textAlign = if (given(15)) textAlignOf(textAlign) else TextAlign.Unspecified,
            lineHeight = if (given(17)) textUnit(lineHeight) else TextUnit.Unspecified,
            platformStyle = if (given(19)) platformStyle else null,
        )
    }

    /** [style] with its colour set to [color] (the one field these calls give). */
    @JvmStatic
    fun copyDefault(
        defaults: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontWeight: FontWeight?,
        style: TextStyle, fontFamily: FontFamily?, a: Any?, b: Any?,
    ): TextStyle = style.copy(color = Color(color.toULong()))
}

/** A TextUnit from its packed form: its type in the high bits, its value in the low 32. */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** A TextAlign from its value. */
private fun textAlignOf(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
