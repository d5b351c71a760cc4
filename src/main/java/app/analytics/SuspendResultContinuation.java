/*
 * Saved state for resuming EventLogger.fetchRemoteConfig: on resumption it keeps the result, flags
 * the label and calls fetchRemoteConfig again with itself.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl {
    public final EventLogger this$0;
    public int label;
    public Object result;

    public SuspendResultContinuation(EventLogger eventLogger, Continuation continuation) {
        super(continuation);
        this.this$0 = eventLogger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The same instance is handed back, so the label and result set above are what the resumed
        // call receives.
        return this.this$0.fetchRemoteConfig(this);
    }
}
