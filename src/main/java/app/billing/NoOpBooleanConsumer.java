/*
 * Shared flow collector that takes Boolean values and discards them.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpBooleanConsumer implements FlowCollector {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    @Override
    public final Object emit(Object value, Continuation cont) {
        ((Boolean) value).booleanValue();
        // Returns Unit at once and never suspends. A null or non-Boolean value throws in the cast
        // above before this line runs.
        return Unit.INSTANCE;
    }
}
