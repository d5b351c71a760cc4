package app.onboarding.ui;

import app.onboarding.model.DialogClosedAction;
import app.onboarding.model.PurchaseAction;
import app.dialog.model.DialogResult;

public final class EventDispatcher extends H6.i_2 implements G6.c_2 {
    public final int variant;
    public final PurchaseViewModel this$0;

    public EventDispatcher(PurchaseViewModel purchaseViewModel, int i) {
        super(1);
        this.variant = i;
        this.this$0 = purchaseViewModel;
    }

    @Override
    public final Object i(Object obj) {
        u6.o_2 unit = u6.o_2.a;
        int i = this.variant;
        PurchaseViewModel purchaseViewModel = this.this$0;
        switch (i) {
            // The dialog result's content is ignored. Any close is reported as DialogClosedAction.
            case 0:
                DialogResult dialogResult = (DialogResult) obj;
                z6.f_2.Q("it", dialogResult);
                purchaseViewModel.handleAction(DialogClosedAction.INSTANCE);
                return unit;
            default:
                // Every variant other than 0 forwards the action unchanged to the view model.
                PurchaseAction action = (PurchaseAction) obj;
                z6.f_2.Q("it", action);
                purchaseViewModel.handleAction(action);
                return unit;
        }
    }
}
