/*
 * Suspended frame for BillingManager.loadProductDetails. It keeps a purchase list and a manager
 * reference while the call is suspended.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class PurchaseListContinuation extends ContinuationImpl {
    public final BillingManager billingManager;
    public int label;
    public BillingManager manager;
    public List purchases;
    public Object result;

    public PurchaseListContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume. loadProductDetails gets null as its first argument and this
        // frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.billingManager.loadProductDetails(null, this);
    }
}
