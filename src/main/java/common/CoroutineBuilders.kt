/*
 * Static wrappers for tracing and coroutine calls. launch ignores flags and replaces a null
 * context with an empty one and a null start with DEFAULT.
 */
@file:JvmName("CoroutineBuilders")

package common

import androidx.tracing.Trace
import kotlinx.coroutines.launch

/**
 * Reports whether androidx.tracing says trace recording is on.
 */
fun isTracingEnabled(): Boolean = Trace.isEnabled()

/** Launches [block] in [scope], on [context] if given. */
fun launch(
    scope: kotlinx.coroutines.CoroutineScope,
    context: kotlin.coroutines.CoroutineContext?,
    start: kotlinx.coroutines.CoroutineStart?,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    flags: Int
): kotlinx.coroutines.Job = scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block)

/**
 * A read-only map holding just the one pair.
 */
fun mapOf(pair: Pair<Any?, Any?>): Map<Any?, Any?> = kotlin.collections.mapOf(pair)
