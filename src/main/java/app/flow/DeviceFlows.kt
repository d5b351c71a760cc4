package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of two flows, handed to [transform] on each change. */
class FlowMerge(first: Flow<*>, second: Flow<*>, transform: suspend (Any?, Any?) -> Unit) :
    Flow<Unit> by combine(first, second, transform)

/** [flow] as a plain flow. */
class SampledFlow(flow: Flow<*>) : Flow<Any?> by flow
