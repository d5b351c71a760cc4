/*
 * Maps purchase UI values to keys: variant 0 returns the overlay unchanged, and any other variant
 * returns the Kotlin class of a PurchaseState.
 */
package app.onboarding.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.onboarding.model.PurchaseOverlay;
import app.onboarding.model.PurchaseState;

public final class StateKeyMapper extends Lambda implements Function1 {
    public static final StateKeyMapper OVERLAY_KEY = new StateKeyMapper(0);
    public static final StateKeyMapper STATE_CLASS_KEY = new StateKeyMapper(1);
    public final int variant;

    public StateKeyMapper(int i) {
        super(1);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        if (i == 0) {
            PurchaseOverlay overlay = (PurchaseOverlay) obj;
            Intrinsics.checkNotNullParameter(overlay, "it");
            return overlay;
        } else {
            PurchaseState state = (PurchaseState) obj;
            Intrinsics.checkNotNullParameter(state, "it");
            // Keys by runtime class only, so two states of the same class give equal keys whatever
            // their contents.
            return Reflection.getOrCreateKotlinClass(state.getClass());
        }
    }
}
