/*
 * Resume frame for StateMachine.invokeE on Kotlin's ContinuationImpl base, with public fields for
 * invokeE to use between suspensions. Unlike SuspendB and SuspendC, it re-enters through an
 * instance call on machine. It does so after storing the resumed value in result and setting the
 * sign bit of state.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import output.Holder;
import output.Target;
import stream.Cursor;
import stream.Source;

public final class SuspendE extends ContinuationImpl {

    public Holder holder;

    public Cursor cursor;
    public int index;

    public Target target;

    public Source source;
    public StateMachine outer;
    public Object value;
    public Object result;
    public int state;

    public final StateMachine machine;

    public SuspendE(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.machine = stateMachine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        return this.machine.invokeE(null, null, null, null, null, this);
    }
}
