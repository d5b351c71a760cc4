package R6;

import androidx.compose.runtime.ComposablesKt;

/** Compose's check that a layout node is emitted into a UI applier. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
