/*
 * Resume frame for StateMachine.invokeC on Kotlin's ContinuationImpl base. The four Ref.ObjectRef
 * slots and the other public fields give invokeC somewhere to keep values across suspensions.
 * invokeSuspend saves the resumed value in result, sets the sign bit of state, and re-enters the
 * static invokeC with this frame.
 */
package coroutine;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import output.Target;

public final class SuspendC extends ContinuationImpl {
    public Object source;

    public Ref.ObjectRef slot1;

    public Ref.ObjectRef slot2;

    public Ref.ObjectRef slot3;

    public Ref.ObjectRef slot4;
    public StateMachine outer;
    public Object value;
    public Object result;
    public int state;

    public Target target;

    public final StateMachine machine;

    public SuspendC(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.machine = stateMachine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        // Four null arguments come first and this frame comes last.
        return StateMachine.invokeC(this.machine, null, null, null, null, this);
    }
}
