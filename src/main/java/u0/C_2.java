package u0;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** The compiled code's name for a text style it builds (see style.TextStyle). */
public final class C_2 extends style.TextStyle {
    public C_2(long color, long fontSize, FontWeight fontWeight, Object fontStyle, FontFamily fontFamily, long letterSpacing, Object textDecoration, int textAlign, long lineHeight, PlatformTextStyle platformStyle, int defaults) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, platformStyle, defaults);
    }

    /** The same style with the font values in the compiled code's form. */
    public C_2(long color, long fontSize, z0.l_2 fontWeight, Object fontStyle, z0.m_2 fontFamily, long letterSpacing, Object textDecoration, int textAlign, long lineHeight, PlatformTextStyle platformStyle, int defaults) {
        super(color, fontSize, fontWeight == null ? null : fontWeight.weight, fontStyle, fontFamily == null ? null : fontFamily.family, letterSpacing, textDecoration, textAlign, lineHeight, platformStyle, defaults);
    }
}
