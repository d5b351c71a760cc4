package app.ui.compose2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/** [flow] with [block] run on each value. */
fun <T> createProducer(block: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(block)

/** Collects [flow] to its end. */
suspend fun collectOnce(flow: Flow<*>) = flow.collect()
