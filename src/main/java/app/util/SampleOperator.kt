package app.util

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The latest value of [upstream], sampled: first after [initialDelayMs], then every [periodMs];
 * a sample is sent only when a value came since the one before.
 */
class SampleOperator(upstream: Flow<*>, unused: Any?, initialDelayMs: Long, periodMs: Long) :
    Flow<Any?> by sample(upstream, initialDelayMs, periodMs)

private fun sample(upstream: Flow<*>, initialDelayMs: Long, periodMs: Long): Flow<Any?> = channelFlow {
    val values = produce(capacity = Channel.CONFLATED) { upstream.collect { send(it) } }
    delay(initialDelayMs)
    while (true) {
        val next = values.tryReceive()
        if (next.isClosed) break
        if (next.isSuccess) send(next.getOrNull())
        delay(periodMs)
    }
}
