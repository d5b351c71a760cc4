package app.billing;

import continuation.Continuation;
import coroutines.BaseContinuation;

public final class ProductsRefreshContinuation extends BaseContinuation {
    public final BillingManager billingManager;
    public int label;
    public BillingManager manager;
    public Object result;

    public ProductsRefreshContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.billingManager.acknowledgePurchase(null, this);
    }
}
