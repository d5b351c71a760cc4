package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine

// The flows the Bluetooth scanner builds its pipeline from.

/** A state flow that the scanner updates. */
class MutableValueFlow(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)

object Flows {
    @JvmStatic
    fun mutableStateFlow(initial: Any?): MutableValueFlow = MutableValueFlow(initial)
}

/** [flow] with a buffer of [capacity] (-1: only the latest value is kept). */
class BufferedFlow(flow: Flow<*>, capacity: Int) : Flow<Any?> by flow.buffer(capacity)

/** The latest values of two flows, combined by [transform]. */
class CombinedFlow(first: Flow<*>, second: Flow<*>, transform: suspend (Any?, Any?) -> Any?) :
    Flow<Any?> by combine(first, second, transform)

/** [flow] as a plain flow. */
class ReadOnlyFlow(flow: Flow<*>) : Flow<Any?> by flow
