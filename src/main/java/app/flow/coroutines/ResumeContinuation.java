/*
 * Continuation that re-enters a ResumeBlock each time it is resumed. invokeSuspend stores the
 * incoming value in result, sets the sign bit of label, and then calls the body with this object,
 * so the body can read both values from it.
 */
package app.flow.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {

    public Object result;
    public ResumeBlock savedBody;

    public final ResumeBlock body;
    public int label;

    public ResumeContinuation(ResumeBlock resumeBlock, Continuation continuation) {
        super(continuation);
        this.body = resumeBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before re-entering the body.
        this.label |= Integer.MIN_VALUE;
        // The first argument passed to the body is always null; the body gets the stored state
        // through this continuation instead.
        return body.invoke(null, this);
    }
}
