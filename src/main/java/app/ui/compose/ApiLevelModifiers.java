package app.ui.compose;

import android.os.Build;

import androidx.compose.ui.Modifier;

public abstract class ApiLevelModifiers {
    public static final Modifier versionModifier;

    static {
        Modifier modifier;
        // From API 31 both policies are chained, insetPolicy first; earlier versions get the plain
        // T.l_2.b modifier.
        if (Build.VERSION.SDK_INT >= 31) {
            final Modifier modifier2 = T.l_2.b;
            modifier = androidx.compose.ui.layout.a_2.f(androidx.compose.ui.layout.a_2.f(modifier2, PaddedMeasurePolicy.insetPolicy), PaddedMeasurePolicy.sizePolicy);
        } else {
            modifier = T.l_2.b;
        }
        versionModifier = modifier;
    }
}
