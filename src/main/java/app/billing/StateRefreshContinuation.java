/*
 * Suspended frame for the static Analytics.refreshState, keeping its result and step label.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateRefreshContinuation extends ContinuationImpl {
    public final Analytics analytics;
    public int label;
    public Object result;

    public StateRefreshContinuation(Analytics analytics, Continuation continuation) {
        super(continuation);
        this.analytics = analytics;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks this call as a resume of the same frame.
        this.label |= Integer.MIN_VALUE;
        return Analytics.refreshState(this.analytics, this);
    }
}
