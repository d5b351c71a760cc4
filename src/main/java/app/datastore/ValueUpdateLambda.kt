/*
 * Starts an update flow for a ValueStore. It reads the current state, posts a ValueChanged event
 * when that state is not yet loaded, then emits a wrapper built from the store's state flow and
 * that initial value.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector

class ValueUpdateLambda(
    private val holder: ValueStore
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val initValue = holder.state.value
        if (initValue !is ValueLoaded) holder.events.offer(ValueChanged(initValue))
        val initLambda = ValueUpdate(initValue, null)
        collector.emitAwait(UpdateCollector(UpdateFlow(holder.state, initLambda, 0), 0))
    }
}
