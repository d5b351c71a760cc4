package H;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's changed-flags update for a restarted group, under the name the compiled code calls. */
public final class s_2 {
    private s_2() {
    }

    public static int n(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
