package w;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/** A Row child's share of the width left over (weight 1). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static Modifier columnScope(RowScope scope) {
        return scope.weight(Modifier.Companion, 1.0f, true);
    }
}
