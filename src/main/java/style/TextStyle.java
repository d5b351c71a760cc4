package style;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * A text style in the form the compiled code builds it: the TextStyle fields it sets, and a mask of
 * TextStyle's parameters left at their defaults (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily,
 * 17 lineHeight, 19 platformStyle).
 */
public class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final Object fontStyle;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final Object textDecoration;
    public final int textAlign;
    public final long lineHeight;
    public final PlatformTextStyle platformStyle;
    public final int defaults;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontStyle, FontFamily fontFamily, long letterSpacing, Object textDecoration, int textAlign, long lineHeight, PlatformTextStyle platformStyle, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.platformStyle = platformStyle;
        this.defaults = defaults;
    }

    /** The TextStyle itself. */
    public final androidx.compose.ui.text.TextStyle toTextStyle() {
        return TextStyles.textStyle(color, fontSize, fontWeight, fontFamily, lineHeight, platformStyle, defaults);
    }
}
