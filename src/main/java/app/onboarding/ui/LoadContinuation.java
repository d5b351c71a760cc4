/*
 * Saved state for resuming PurchaseViewModel.loadSku: on resumption it keeps the value, flags the
 * label and re-enters loadSku with the same view model.
 */
package app.onboarding.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public PurchaseViewModel owner;
    public final PurchaseViewModel viewModel;
    public int label;
    public Object result;

    public LoadContinuation(PurchaseViewModel purchaseViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = purchaseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // loadSku is static, so the view model is passed explicitly, with null as the middle
        // argument and this object as the continuation.
        return PurchaseViewModel.loadSku(this.viewModel, null, this);
    }
}
