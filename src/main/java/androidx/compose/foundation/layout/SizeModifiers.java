package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Size modifiers under the names the compiled code reads: the whole width, and a height in dp. */
public final class SizeModifiers {
    public static final Modifier FILL_MAX_WIDTH = FillElement.Companion.width(1.0f);

    private SizeModifiers() {
    }

    public static Modifier height(Modifier modifier, float height) {
        return c_2.b(modifier, height);
    }
}
