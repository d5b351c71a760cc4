package app.ui.compose2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/** The flow, handing each value to block as it passes. */
fun <T> createProducer(block: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(block)

/** Collects the producer until it ends. */
suspend fun collectOnce(producer: Flow<*>) = producer.collect()
