/*
 * Resume frame for StateMachine.invokeF. The resumed value goes into value, since there is no
 * separate result field. Then state gets its sign bit and invokeF is called on machine with a null
 * first argument and this frame.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendF extends ContinuationImpl {
    public StateMachine outer;
    public Transformer transformer;
    public Object value;
    public final StateMachine machine;

    public int state;

    public SuspendF(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.machine = stateMachine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // sign bit tells the state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        return this.machine.invokeF(null, this);
    }
}
