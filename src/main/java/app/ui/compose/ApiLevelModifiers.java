package app.ui.compose;

import android.os.Build;

public abstract class ApiLevelModifiers {
    public static final T.o_2 versionModifier;

    static {
        T.o_2 modifier;
        // From API 31 both policies are chained, insetPolicy first; earlier versions get the plain
        // T.l_2.b modifier.
        if (Build.VERSION.SDK_INT >= 31) {
            final T.o_2 modifier2 = T.l_2.b;
            modifier = androidx.compose.ui.layout.a_2.f(androidx.compose.ui.layout.a_2.f(modifier2, PaddedMeasurePolicy.insetPolicy), PaddedMeasurePolicy.sizePolicy);
        } else {
            modifier = T.l_2.b;
        }
        versionModifier = modifier;
    }
}
