/*
 * Keeps the state of a suspended FlowTransformer.emit call. Resuming saves the incoming result,
 * sets the sign bit of labelBits, and re-enters emit with null and this continuation, so emit can
 * see the flag and the saved result.
 */
package bluetooth.scan;

import app.datastore.FlowTransformer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceScanContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final FlowTransformer flowTransformer;

    public DeviceScanContinuation(FlowTransformer flowTransformer, Continuation continuation) {
        super(continuation);
        this.flowTransformer = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.flowTransformer.emit(null, this);
    }
}
