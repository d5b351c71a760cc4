/*
 * Resume frame for StateMachine.invokeB, built on Kotlin's ContinuationImpl around the caller's
 * continuation. Its public fields give invokeB a place to keep values between suspensions. On each
 * resume, invokeSuspend records the incoming value, flags state and calls invokeB again.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import output.Holder;
import output.Target;
import stream.Cursor;
import stream.Source;
import work.Pending;

public final class SuspendB extends ContinuationImpl {
    public StateMachine outer;

    public Holder holder;

    public Cursor cursor;
    public int index;

    public Source source;

    public Target target;

    public Pending pending;
    public Object value;
    public Object result;
    public int state;

    /**
     * The StateMachine whose invokeB is re-entered on every resume.
     */
    public final StateMachine machine;

    public SuspendB(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.machine = stateMachine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the state machine that it is being resumed
        this.state |= Integer.MIN_VALUE;
        // Every other argument is passed as null and this frame goes last, so invokeB gets this
        // frame back on resume.
        return StateMachine.invokeB(this.machine, null, null, null, null, null, null, this);
    }
}
