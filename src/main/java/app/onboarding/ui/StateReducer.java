/*
 * State-update lambdas for the purchase screen. Each rebuilds a LoadedPurchaseState from captured
 * data, keeping the selected product and setting the overlay by variant: 0 gives PURCHASED, 1
 * clears it to null, and any other value gives PROGRESS.
 */
package app.onboarding.ui;

import app.billing.ProductDetailsEntry;
import app.onboarding.model.LoadedPurchaseState;
import app.onboarding.model.PurchaseOverlay;
import app.onboarding.model.PurchaseState;
import app.onboarding.model.PurchaseStateData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateReducer extends Lambda implements Function1 {
    public final int variant;
    /**
     * Data captured when the reducer is built; reduce casts it to LoadedPurchaseState, so any
     * other type fails with ClassCastException.
     */
    public final PurchaseStateData $event;

    public StateReducer(PurchaseStateData data, int i) {
        super(1);
        this.variant = i;
        this.$event = data;
    }

    /**
     * The incoming state is only null-checked, and the result is built entirely from the captured
     * data, so fields set on the state after capture are not carried over. For example, variant 2
     * with captured item P gives LoadedPurchaseState(P, PROGRESS).
     */
    public final PurchaseState reduce(PurchaseState state) {
        int i = this.variant;
        PurchaseStateData data = this.$event;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(state, "$this$setState");
                PurchaseOverlay purchased = PurchaseOverlay.PURCHASED;
                ProductDetailsEntry productDetailsEntry = ((LoadedPurchaseState) data).selectedPurchaseItem;
                Intrinsics.checkNotNullParameter(productDetailsEntry, "selectedPurchaseItem");
                return new LoadedPurchaseState(productDetailsEntry, purchased);
            case 1:
                Intrinsics.checkNotNullParameter(state, "$this$setState");
                ProductDetailsEntry productDetailsEntry2 = ((LoadedPurchaseState) data).selectedPurchaseItem;
                Intrinsics.checkNotNullParameter(productDetailsEntry2, "selectedPurchaseItem");
                return new LoadedPurchaseState(productDetailsEntry2, (PurchaseOverlay) null);
            default:
                Intrinsics.checkNotNullParameter(state, "$this$setState");
                PurchaseOverlay progress = PurchaseOverlay.PROGRESS;
                ProductDetailsEntry productDetailsEntry3 = ((LoadedPurchaseState) data).selectedPurchaseItem;
                Intrinsics.checkNotNullParameter(productDetailsEntry3, "selectedPurchaseItem");
                return new LoadedPurchaseState(productDetailsEntry3, progress);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch calls reduce, which does the variant switch itself.
        switch (this.variant) {
            case 0:
                return reduce((PurchaseState) obj);
            case 1:
                return reduce((PurchaseState) obj);
            default:
                return reduce((PurchaseState) obj);
        }
    }
}
