package coroutine;

import kotlin.coroutines.Continuation;

/**
 * The suspend functions whose frames are SuspendB, SuspendC, SuspendE and SuspendF. The static
 * entries take the machine first, as a compiled accessor does, and hand on to it.
 */
public abstract class StateMachine {

    public static Object invokeB(StateMachine machine, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Continuation continuation) {
        return machine.invokeB(first, second, third, fourth, fifth, sixth, continuation);
    }

    public static Object invokeC(StateMachine machine, Object first, Object second, Object third, Object fourth, Continuation continuation) {
        return machine.invokeC(first, second, third, fourth, continuation);
    }

    public abstract Object invokeB(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Continuation continuation);

    public abstract Object invokeC(Object first, Object second, Object third, Object fourth, Continuation continuation);

    public abstract Object invokeE(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation);

    public abstract Object invokeF(Object value, Continuation continuation);
}
