/*
 * A static entry point for Java into Compose's remembered Box measure policy.
 */
package box;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A Box's measure policy. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy rememberPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // Passes 0 as the changed mask, so no parameter is marked as already known to be
        // unchanged.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
