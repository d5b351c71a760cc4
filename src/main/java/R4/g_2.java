package R4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Resource helpers that the compiled code calls under this name. */
public final class g_2 {
    /** stringResource(id). */
    public static String Q(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
