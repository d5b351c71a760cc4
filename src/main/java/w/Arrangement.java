package w;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** The scope of a Row's content, under the name the compiled code reads. */
public final class Arrangement {
    public static final RowScope Default = RowScopeInstance.INSTANCE;

    private Arrangement() {
    }
}
