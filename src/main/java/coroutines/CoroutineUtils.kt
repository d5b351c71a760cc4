/*
 * Static builder wrappers. channel ignores mask and always passes capacity and the handler. launch
 * replaces a null context with EmptyCoroutineContext and a null start with DEFAULT.
 */
@file:JvmName("CoroutineUtils")

package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Channel(capacity, onUndeliveredElement); mask bits tell which arguments were left at their defaults. */
fun <E> channel(capacity: Int, onUndeliveredElement: ((E) -> Unit)?, mask: Int): Channel<E> =
    Channel(capacity, onUndeliveredElement = onUndeliveredElement)

/**
 * mask is never read. Only null arguments fall back to the defaults.
 */
fun launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int
): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
