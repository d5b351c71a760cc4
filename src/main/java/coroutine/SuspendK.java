/*
 * Resume frame for Transformer.invokeK, owned by a Transformer rather than a StateMachine.
 * invokeSuspend keeps the resumed value in value, sets the sign bit of state, and re-enters
 * owner.invokeK with a null first argument and this frame.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendK extends ContinuationImpl {
    public Transformer transformer;
    public StepTarget stepTarget;
    public Object value;
    public int state;

    public final Transformer owner;

    public SuspendK(Transformer transformer, Continuation continuation) {
        super(continuation);
        this.owner = transformer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // sign bit tells the state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.invokeK(null, this);
    }
}
