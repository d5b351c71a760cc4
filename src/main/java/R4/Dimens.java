package R4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.res.StringResources_androidKt;

/** Resource and geometry helpers under the names the compiled code calls them. */
public final class Dimens {
    private Dimens() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** An Offset packed in a long. */
    public static long toOffset(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
