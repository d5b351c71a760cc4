package errors;

import androidx.compose.runtime.ComposablesKt;

/** Compose's check that a layout node is emitted into a UI applier. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail() {
        ComposablesKt.invalidApplier();
    }
}
