@file:JvmName("CoroutineBuilders")

package common

import androidx.tracing.Trace

fun isTracingEnabled(): Boolean = Trace.isEnabled()

fun mapOf(pair: Pair<Any?, Any?>): Map<Any?, Any?> = kotlin.collections.mapOf(pair)
