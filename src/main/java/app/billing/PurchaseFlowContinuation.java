package app.billing;

import continuation.Continuation;
import coroutines.BaseContinuation;
import app.datastore.FlowTransformer;

public final class PurchaseFlowContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowTransformer transformer;

    public PurchaseFlowContinuation(FlowTransformer flowTransformer, Continuation completion) {
        super(completion);
        this.transformer = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.transformer.collect(null, this);
    }
}
