package app.datastore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll

// The store internals that ValueUpdateLambda and FlowTransformer kind 0 read: a data store's state,
// the message that asks it to read, and its data flow.

sealed class ValueState

object ValueUninitialized : ValueState()

class ValueLoaded(val value: Any?) : ValueState()

class ValueFailure(val throwable: Throwable) : ValueState()

class ValueClosed(val throwable: Throwable) : ValueState()

/** Asks the store to read, given the state the reader saw. */
class ValueChanged(val state: ValueState)

class ValueEvents(private val channel: SendChannel<ValueChanged>) {
    fun offer(message: ValueChanged) {
        channel.trySend(message)
    }
}

class ValueStore(val state: StateFlow<ValueState>, val events: ValueEvents)

/** Skips the state current when reading began, unless it already held data or was final. */
class ValueUpdate(private val initial: ValueState, completion: Continuation<*>?) : suspend (ValueState) -> Boolean {
    override suspend fun invoke(state: ValueState): Boolean =
        if (initial is ValueLoaded || initial is ValueClosed) false else state === initial
}

/** The flow without its leading values that the predicate matches. */
class UpdateFlow(flow: Flow<ValueState>, predicate: suspend (ValueState) -> Boolean, kind: Int) :
    Flow<ValueState> by flow.dropWhile(predicate)

typealias UpdateCollector = datastore.IndexedFlowTransformer

suspend fun <T> FlowCollector<T>.emitAwait(flow: Flow<T>) = emitAll(flow)
