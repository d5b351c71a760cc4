/*
 * Holds the state of a suspended FlowTransformer.emit call. On resume it stores the result, sets
 * the sign bit of labelBits, and calls emit again with itself, passing null as the value, so emit
 * can read that flag and the saved result.
 */
package bluetooth.scan;

import app.datastore.FlowTransformer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceConnectContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final FlowTransformer flowTransformer;

    public DeviceConnectContinuation(FlowTransformer flowTransformer, Continuation continuation) {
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
