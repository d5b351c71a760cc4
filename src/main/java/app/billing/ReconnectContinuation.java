/*
 * Suspended frame for the static BillingManager.refreshPurchasesPeriodically. It holds the result,
 * the step label and a saved manager reference.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconnectContinuation extends ContinuationImpl {
    public final BillingManager billingManager;
    public int label;
    public BillingManager manager;
    public Object result;

    public ReconnectContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resume, then passes the manager explicitly because the
        // target is static.
        this.label |= Integer.MIN_VALUE;
        return BillingManager.refreshPurchasesPeriodically(this.billingManager, this);
    }
}
