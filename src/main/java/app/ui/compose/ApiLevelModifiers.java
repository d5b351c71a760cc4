package app.ui.compose;

import android.os.Build;

import androidx.compose.ui.Modifier;

public abstract class ApiLevelModifiers {
    public static final Modifier versionModifier;

    static {
        Modifier modifier;
        // From API 31 both policies are chained, insetPolicy first; earlier versions get the plain
        // Modifier.Companion modifier.
        if (Build.VERSION.SDK_INT >= 31) {
            final Modifier modifier2 = Modifier.Companion;
            modifier = androidx.compose.ui.layout.LayoutModifierKt.layout(androidx.compose.ui.layout.LayoutModifierKt.layout(modifier2, PaddedMeasurePolicy.insetPolicy), PaddedMeasurePolicy.sizePolicy);
        } else {
            modifier = Modifier.Companion;
        }
        versionModifier = modifier;
    }
}
