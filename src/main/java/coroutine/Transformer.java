package coroutine;

import kotlin.coroutines.Continuation;

/**
 * A one-argument suspend step; SuspendK is its frame.
 */
public interface Transformer {
    Object invokeK(Object value, Continuation continuation);
}
