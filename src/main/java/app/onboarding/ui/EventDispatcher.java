/*
 * Single-argument callback that forwards to PurchaseViewModel.handleAction. Variant 0 receives a
 * DialogResult and always sends DialogClosedAction, whatever the result holds. Any other variant
 * forwards its argument itself as the PurchaseAction.
 */
package app.onboarding.ui;

import app.onboarding.model.DialogClosedAction;
import app.onboarding.model.PurchaseAction;
import app.dialog.model.DialogResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventDispatcher extends Lambda implements Function1 {
    public final int variant;
    public final PurchaseViewModel this$0;

    public EventDispatcher(PurchaseViewModel purchaseViewModel, int i) {
        super(1);
        this.variant = i;
        this.this$0 = purchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        PurchaseViewModel purchaseViewModel = this.this$0;
        switch (i) {
            case 0:
                DialogResult dialogResult = (DialogResult) obj;
                // The result is only checked for null; its contents never reach the view model.
                Intrinsics.checkNotNullParameter(dialogResult, "it");
                purchaseViewModel.handleAction(DialogClosedAction.INSTANCE);
                return unit;
            default:
                // An argument that is not a PurchaseAction fails here with ClassCastException, and
                // null fails the check below.
                PurchaseAction action = (PurchaseAction) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                purchaseViewModel.handleAction(action);
                return unit;
        }
    }
}
