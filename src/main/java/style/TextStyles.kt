/*
 * Builds a Compose TextStyle from a flat list of arguments and a defaults bit mask, keeping each
 * argument only when its bit is clear. Fields whose bit is set fall back to TextStyle's own
 * unspecified value.
 */
@file:JvmName("TextStyles")

package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.TextStyle as ComposeTextStyle

/** The TextStyle with the given fields, each left at its default where its bit in defaults is set. */
@JvmName("textStyle")
fun textStyle(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    lineHeight: TextUnit,
    platformStyle: PlatformTextStyle?,
    defaults: Int,
): ComposeTextStyle {
    // given(n) is true when bit n of defaults is clear. For example, defaults 0x20002 has bits 1
    // and 17 set, which drops fontSize and lineHeight while color, fontWeight, fontFamily and
    // platformStyle pass through.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // Only bits 0, 1, 2, 5, 17 and 19 are read, so any other set bit has no effect. A dropped
    // field becomes Color.Unspecified, TextUnit.Unspecified or null.
    return ComposeTextStyle(
        color = if (given(0)) color else Color.Unspecified,
        fontSize = if (given(1)) fontSize else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontFamily = if (given(5)) fontFamily else null,
        lineHeight = if (given(17)) lineHeight else TextUnit.Unspecified,
        platformStyle = if (given(19)) platformStyle else null,
    )
}
