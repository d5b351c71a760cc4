/*
 * Suspended frame for BillingManager.queryProductDetails. The products field keeps a list alive
 * while the call is suspended.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ProductQueryContinuation extends ContinuationImpl {
    public final BillingManager billingManager;
    public int label;
    public List products;
    public Object result;

    public ProductQueryContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks this as a resume under the coroutine convention. The first
        // argument is passed as null and this frame as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.billingManager.queryProductDetails(null, this);
    }
}
