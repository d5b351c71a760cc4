package app.analytics;

import A6.c_2;

import y6.e_2;

public final class SuspendResultContinuation extends c_2 {
    public final EventLogger this$0;
    public int label;
    public Object result;

    public SuspendResultContinuation(EventLogger eventLogger, e_2 continuation) {
        super(continuation);
        this.this$0 = eventLogger;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchRemoteConfig with this continuation, so it resumes from the saved label
        // instead of starting fresh.
        return this.this$0.fetchRemoteConfig(this);
    }
}
