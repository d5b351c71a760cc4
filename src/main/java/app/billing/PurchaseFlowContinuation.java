/*
 * Holds the suspended state of a FlowTransformer emit call; when resumed, it stores the incoming
 * result and calls emit again with itself.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.datastore.FlowTransformer;

public final class PurchaseFlowContinuation extends ContinuationImpl {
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
        // Sets only the sign bit and keeps the lower bits, so label turns negative on each resume.
        this.label |= Integer.MIN_VALUE;
        return this.transformer.emit(null, this);
    }
}
