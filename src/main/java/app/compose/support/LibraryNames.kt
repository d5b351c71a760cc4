/*
 * Short-named extensions that each forward to a single kotlinx.coroutines, Kotlin runtime or Hilt
 * member and add no logic, so results, threading and exceptions are the library's own. The
 * suppressions and the opt-in above the package let the file call members that the coroutine
 * library keeps internal, such as makeCompletingOnce and detachChild.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.compose.support

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

// Members of library types under the names the library copies in AppHelpersKt.kt call them.

val TimeoutCancellationException.A: Any? get() = this.coroutine

val CompletedExceptionally.a: Throwable get() = cause

/**
 * Reads and writes the shared element, so every lambda holding this ObjectRef sees the change.
 */
var Ref.ObjectRef<Any?>.A: Any?
    get() = element
    set(value) {
        element = value
    }

/**
 * Maps a unit to the TimeUnit of the same name, e.g. DurationUnit.SECONDS to TimeUnit.SECONDS.
 */
val DurationUnit.A: TimeUnit get() = toTimeUnit()

fun CoroutineScope.m(): CoroutineContext = coroutineContext

/**
 * Runs block once after timeMillis; disposing the returned handle before then cancels the run.
 */
fun Delay.A(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
    invokeOnTimeout(timeMillis, block, context)

fun JobSupport.a0(proposedUpdate: Any?): Any? = makeCompletingOnce(proposedUpdate)

fun CancellableContinuationImpl<*>.o() = detachChild()

fun CancellableContinuationImpl<*>.y(handler: CancelHandler) = invokeOnCancellationInternal(handler)

fun UndispatchedCoroutine<*>.o0(context: CoroutineContext, oldValue: Any?) = saveThreadContext(context, oldValue)

fun CoroutineStackFrame.e(): CoroutineStackFrame? = callerFrame

fun GeneratedComponentManager<*>.c(): Any = generatedComponent()

fun ReceiveChannel<*>.c(cause: CancellationException?) = cancel(cause)

/**
 * Suspends until an element arrives or the channel closes; c returns that element and belongs only
 * after b has returned true.
 */
suspend fun ChannelIterator<Any?>.b(): Boolean = hasNext()

fun ChannelIterator<Any?>.c(): Any? = next()

suspend fun FlowCollector<Any?>.a(value: Any?) = emit(value)
