/*
 * Saved state for resuming a suspended EventLogger.logEvent call: invokeSuspend stores the resume
 * value, flags the label and calls logEvent again with this continuation.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class MapCallContinuation extends ContinuationImpl {
    public EventLogger callback;
    public final EventLogger delegate;
    public String key;
    public int label;
    public Map params;
    /**
     * Value the continuation was resumed with, written just before logEvent is re-entered.
     */
    public Object result;

    public MapCallContinuation(EventLogger eventLogger, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = eventLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null for both of logEvent's first two arguments, with this object as the
        // continuation.
        return this.delegate.logEvent(null, null, this);
    }
}
