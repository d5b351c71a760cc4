/*
 * Provides top-level helpers in three groups, plus small numeric and collection utilities. The
 * task helpers create s_2 values, join several i_2 values through one shared n_2 listener, and
 * block a worker thread on an m_2 until getResultOrThrow reads the outcome. The coroutine helpers
 * merge contexts (foldContexts feeds combineContexts), claim or recycle
 * CancellableContinuationImpl instances, and run a block under a C0_2. In that path runAfterDelay
 * calls executeInCoroutine and catches its own TimeoutCancellationException. The Compose functions
 * render the home and billing screens: each route gets its view model from Hilt, renders
 * AppScaffold content from uiState, and collects one-shot events only while RESUMED. The only
 * mutable top-level state is closeIcon, which the CloseIcon getter fills on first read.
 */
@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package app.compose.support

import R6.C0_2
import R6.G0_2

import kotlinx.coroutines.channels.ReceiveChannel

import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.REUSABLE_CLAIMED

import app.tasks.CallableRunner

import app.compose.support.i_2
import app.compose.support.k_2
import app.compose.support.m_2
import app.compose.support.n_2
import app.compose.support.s_2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import billing.BillingContent
import billing.BillingNavigator
import billing.BillingViewModel
import billing.handleBillingEvent

import billingstate.BillingUiState
import billingstate.PermissionListState

import buttons.IconLabelButton

import coil.size.Scale
import com.google.android.gms.common.internal.Preconditions
import components.DeviceItem
import components.PermissionGroup
import components.ScreenPadding

import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dialogcontent.DialogConfirmButton
import dialogcontent.DialogDismissButton
import dialogcontent.DialogMessage
import dialogcontent.DialogTitle

import dialogs.AppAlertDialog
import dialogs.FixedSizeMeasurePolicy

import effects.EffectBounds
import effects.EffectState
import effects.EffectStyle
import effects.LocalEffectTheme

import home.AppTopBar
import home.HomeContent
import home.HomeNavigator
import home.HomeViewModel

import homestate.HomeUiState

import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong

import kotlin.SynchronizedLazyImpl
import kotlin.collections.mapCapacity
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.reflect.KClass

import kotlin.time.DurationUnit
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.disposeOnCompletion
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.withContext

import navigation.Route

import options.DialogOption

import permissions.PermissionType
import permissions.RequiredPermissions

import permissionstate.PermissionsState
import permissionstate.SinglePermissionState

import theme.AccentColor
import theme.LocalAppColors

import uitext.UiText

import app.permissions.state.PermissionsLifecycleCheckerEffect

/**
 * Cache behind CloseIcon. It stays null until the getter first builds the vector, and later reads
 * return the stored instance. Setting it back to null makes the next read rebuild the path.
 */
@get:JvmName("getCloseIconCache")
@set:JvmName("setCloseIconCache")
var closeIcon: ImageVector? = null

/**
 * Creates a fresh s_2, hands it together with the callable to a CallableRunner on the given
 * executor, and returns the s_2 at once without waiting for the runner. A null executor fails the
 * precondition before anything is scheduled.
 */
fun submitCallable(callable: Callable<*>, executor: Executor): s_2 {
    Preconditions.checkNotNull(executor, "Executor must not be null")
    val tcs = s_2()
    executor.execute(CallableRunner(tcs, callable, 14))
    return tcs
}

/**
 * A null or empty list returns completedTask(null) straight away. Otherwise the first pass checks
 * every element, so a null entry throws NullPointerException before any listener is attached to
 * the earlier tasks.
 */
fun whenAllTasks(tasks: List<i_2?>?): s_2 {
    if (tasks != null && !tasks.isEmpty()) {
        for (task in tasks) {
            if (task == null) {
                throw NullPointerException("null tasks are not accepted")
            }
        }
        val resultTask = s_2()
        // One n_2 is shared by all tasks and built with the task count, e.g. 3 for three tasks,
        // plus the result s_2 it reports into. It is registered on each task through c, b and a,
        // all on k_2.b.
        val countDownListener = n_2(tasks.size, resultTask)
        for (task in tasks) {
            val executor = k_2.b
            task!!.c(executor, countDownListener)
            task.b(executor, countDownListener)
            task.a(executor, countDownListener)
        }
        return resultTask
    }
    return completedTask(null)
}

/**
 * Turns the failure cause into the argument for channel.c. A null cause stays null, and a
 * CancellationException is passed through as it is. Any other Throwable is wrapped in a new
 * CancellationException with the original as its cause.
 */
fun closeChannelWithCause(channel: ReceiveChannel<Any?>, cause: Throwable?) {
    var cancellation: CancellationException? = null
    if (cause != null) {
        val msg = cause as? CancellationException
        cancellation = msg ?: run {
            val e = CancellationException("Channel was consumed, consumer had failed")
            e.initCause(cause)
            e
        }
    }
    channel.c(cancellation)
}

/**
 * An empty vararg returns completedTask of an empty list. Otherwise the array is wrapped as a list
 * and joined by whenAllTasks. That s_2 is then chained through e on k_2.a with a WhenAllResults
 * built over the same list.
 */
fun whenAllVarargs(vararg tasks: i_2): s_2 =
    when {
        tasks.isEmpty() ->
            completedTask(Collections.emptyList<Any?>())
        else -> {
            val taskList = Arrays.asList(*tasks)
            if (taskList.isNotEmpty()) {
                whenAllTasks(taskList)
                    .e(k_2.a, app.tasks.WhenAllResults(taskList))
            } else {
                completedTask(Collections.emptyList<Any?>())
            }
        }
    }

/**
 * Computes the target-to-original ratio on each axis and picks one by the Scale ordinal: 0 takes
 * the larger, 1 the smaller. Example: original 200x100 into 100x100 gives ratios 0.5 and 1.0, so
 * ordinal 0 returns 1.0 and ordinal 1 returns 0.5. A zero original side yields Infinity or NaN
 * from Double division rather than an exception.
 */
fun computeScale(originalWidth: Int, originalHeight: Int, targetWidth: Int, targetHeight: Int, scaleMode: Scale): Double {
    val widthScale  = targetWidth.toDouble() / originalWidth
    val heightScale = targetHeight.toDouble() / originalHeight
    return when (scaleMode.ordinal) {
        0 -> max(widthScale, heightScale)
        1 -> min(widthScale, heightScale)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * A delayMs of zero or less returns null at once without running block. Otherwise the function
 * suspends with the raw caller continuation, wraps it in a C0_2 carrying delayMs, and runs block
 * through executeInCoroutine. The result is either returned directly or delivered later through
 * that continuation.
 */
suspend fun runAfterDelay(delayMs: Long, block: suspend CoroutineScope.() -> Any?): Any? {
    if (delayMs <= 0L) {
        return null
    }
    var timeoutCoroutine: C0_2? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { cont ->
            val coroutine = C0_2(delayMs, cont)
            // The C0_2 is stored before executeInCoroutine starts, so the identity check in the
            // catch compares against this call's instance even when the block throws
            // synchronously.
            timeoutCoroutine = coroutine
            executeInCoroutine(coroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Only a TimeoutCancellationException raised for this call's own C0_2 becomes null. One owned by another coroutine
        // keeps propagating.
        if (e.A !== timeoutCoroutine) {
            throw e
        }
        return null
    }
}

/**
 * The value is read in sourceUnit and the result expressed in targetUnit, following the
 * convert(value, fromUnit) argument order on each unit's A.
 */
fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.A.convert(value, sourceUnit.A)
}

/**
 * Checks the outcome in a fixed order. When i() is true, g() is returned. Otherwise a set d gives
 * CancellationException, and every remaining case wraps f() in ExecutionException. In this file it
 * is only called after h() is true or after the await on the listener has returned.
 */
@Throws(ExecutionException::class)
fun getResultOrThrow(task: s_2): Any? {
    return if (task.i()) {
        task.g()
    } else if (task.d) {
        throw CancellationException("Task is already canceled")
    } else {
        throw ExecutionException(task.f())
    }
}

/**
 * Wraps name and version in a Q5.a_2, starts an o5.c_2 builder for the Q5.a_2 class, sets b to 1
 * and g to an o5.a_2 holding that instance, then builds with b().
 */
fun registerVersionComponent(name: String, version: String): o5.c_2 {
    val libraryVersion = Q5.a_2(name, version)
    val builder = o5.c_2.a(Q5.a_2::class.java)
    builder.b = 1
    builder.g = o5.a_2(0, libraryVersion)
    return builder.b()
}

// Emits every element of the channel to the collector; when consume is set the channel is cancelled afterwards.
suspend fun emitAllFromChannel(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
    var cause: Throwable? = null
    try {
        val iterator = channel.iterator()
        // Before each read, b() is polled on the iterator, so every element goes to collector.a in
        // channel order, and a suspending collector delays the next receive.
        while (iterator.b()) {
            collector.a(iterator.c())
        }
    } catch (e: Throwable) {
        // The failure is recorded before rethrowing so the finally block can hand it to
        // closeChannelWithCause. On normal completion cause stays null and the channel is closed
        // without a cause.
        cause = e
        throw e
    } finally {
        if (consume) {
            closeChannelWithCause(channel, cause)
        }
    }
}

fun intValuesEqual(first: Int, second: Int): Boolean = first == second

fun intValuesMatch(first: Int, second: Int): Boolean = first == second

/**
 * Treats a single element as a one-item context: operation runs exactly once with initial and the
 * element, and its return value is the fold result.
 */
fun foldElement(
    element: CoroutineContext.Element,
    initial: Any?,
    operation: (Any?, CoroutineContext.Element) -> Any?
): Any? = operation(initial, element)

/**
 * Merges appendContext into originalContext. Both sides are first probed by folding with R6.s_2.D
 * from false. When neither probe reports true, the contexts are simply added. Otherwise the left
 * side is rebuilt by CopyableElementsFold, which receives isNewCoroutine unchanged and shares
 * leftoverContext with this function.
 */
fun foldContexts(
    originalContext: CoroutineContext,
    appendContext: CoroutineContext,
    isNewCoroutine: Boolean
): CoroutineContext {
    val hasElementsLeft = originalContext.fold(false, R6.s_2.D) as Boolean
    val hasElementsRight = appendContext.fold(false, R6.s_2.D) as Boolean
    if (!hasElementsLeft && !hasElementsRight) {
        // Fast path: plain + lets an element in appendContext replace one with the same key in
        // originalContext.
        return originalContext + appendContext
    }
    // leftoverContext.A starts as appendContext and is shared with the CopyableElementsFold. Whatever it
    // holds after the fold is added after the folded left side.
    val leftoverContext = Ref.ObjectRef<Any?>()
    leftoverContext.A = appendContext
    val folded = originalContext.fold(
        EmptyCoroutineContext,
        coroutines.CopyableElementsFold(2, leftoverContext, isNewCoroutine)
    ) as CoroutineContext
    // The leftover is refolded with R6.s_2.C only when the right-side probe reported true;
    // otherwise it is appended exactly as the first fold left it.
    if (hasElementsRight) {
        leftoverContext.A = (leftoverContext.A as CoroutineContext).fold(EmptyCoroutineContext, R6.s_2.C)
    }
    return folded + (leftoverContext.A as CoroutineContext)
}

/**
 * Creates a new s_2 and calls l with the exception before returning it, so the caller gets it with
 * the exception already applied.
 */
fun failedTask(exception: Exception): s_2 {
    val task = s_2()
    task.l(exception)
    return task
}

/**
 * Counterpart of failedTask: the new s_2 receives result through m before it is returned. A null
 * result is passed through as null.
 */
fun completedTask(result: Any?): s_2 {
    val task = s_2()
    task.m(result)
    return task
}

/**
 * Uses the same builder steps as registerVersionComponent, with two differences. The builder also
 * gets o5.l_2.a(Context::class.java) through a(). g is a Q5.d_2 holding versionExtractor and
 * libraryName, not a fixed Q5.a_2.
 */
fun registerContextComponent(libraryName: String, versionExtractor: Q5.e_2): o5.c_2 {
    val builder = o5.c_2.a(Q5.a_2::class.java)
    builder.b = 1
    builder.a(o5.l_2.a(Context::class.java))
    builder.g = Q5.d_2(0, versionExtractor, libraryName)
    return builder.b()
}

/**
 * Follows GeneratedComponentManager chains through c() until a GeneratedComponent is found. Any other object throws.
 */
fun getComponent(clazz: Class<*>, obj: Any): Any? {
    return when (obj) {
        is GeneratedComponent -> {
            // clazz.cast throws ClassCastException when the generated component is not an instance
            // of clazz.
            clazz.cast(obj)
        }
        is GeneratedComponentManager<*> -> {
            getComponent(clazz, obj.c())
        }
        else -> {
            val objClass = obj.javaClass
            val holderName = GeneratedComponent::class.java.toString()
            val bridgeName = GeneratedComponentManager::class.java.toString()
            throw IllegalStateException(
                "Given component holder $objClass does not implement $holderName or $bridgeName"
            )
        }
    }
}

/**
 * Acts like get on a one-element context: the element comes back only when its own key equals the
 * requested key, and null otherwise.
 */
fun getElementForKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    return if (element.key == key) element else null
}

/**
 * Picks the runtime permission set by SDK level. S (31) and later request three Bluetooth
 * permissions under PermissionType.BLUETOOTH. Q (29) and R request fine location, and older
 * releases request coarse location, both under PermissionType.LOCATION. Example: SDK 30 falls into
 * the Q branch and yields ACCESS_FINE_LOCATION.
 */
fun getRequiredPermissions(): RequiredPermissions {
    val androidVersion = Build.VERSION.SDK_INT
    
    return if (androidVersion >= Build.VERSION_CODES.S) {
        asList(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT
        ).let { permissions ->
            RequiredPermissions(permissions, PermissionType.BLUETOOTH)
        }
    } else {
        if (androidVersion >= Build.VERSION_CODES.Q) {
            RequiredPermissions(
                singletonListOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PermissionType.LOCATION
            )
        } else {
            RequiredPermissions(
                singletonListOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                PermissionType.LOCATION
            )
        }
    }
}

/**
 * On first read, builds a 24x24 filled black cross, stores it in closeIcon and returns it. Later
 * reads return the cached instance without rebuilding the path.
 */
val CloseIcon: ImageVector
    get() {
        val current = closeIcon
        if (current != null) {
            return current
        }
        return ImageVector.Builder(
            name = "Filled.Close",
            defaultWidth = 24.0f.dp,
            defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        ).let { icon ->
            val path = PathBuilder()
            // The twelve points trace the X outline. Each arm is 1.41 units wide, so the inner
            // corners sit at 12 minus 1.41 (10.59) and 12 plus 1.41 (13.41).
            path.moveTo(19.0f, 6.41f)
            path.lineTo(17.59f, 5.0f)
            path.lineTo(12.0f, 10.59f)
            path.lineTo(6.41f, 5.0f)
            path.lineTo(5.0f, 6.41f)
            path.lineTo(10.59f, 12.0f)
            path.lineTo(5.0f, 17.59f)
            path.lineTo(6.41f, 19.0f)
            path.lineTo(12.0f, 13.41f)
            path.lineTo(17.59f, 19.0f)
            path.lineTo(19.0f, 17.59f)
            path.lineTo(13.41f, 12.0f)
            path.close()
            icon.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
            icon.build()
        }.also { built ->
            closeIcon = built
        }
    }

/**
 * A KClass that is not a ClassBasedDeclarationContainer fails this cast with ClassCastException.
 */
fun getJavaClass(kClass: KClass<*>): Class<*> {
    return (kClass as ClassBasedDeclarationContainer).jClass
}

/**
 * Maps primitive Java classes to their wrappers by name; for example, a jClass named int gives
 * java.lang.Integer and void gives java.lang.Void. Classes that are not primitive are returned
 * unchanged.
 */
fun getJavaObjectType(kClass: KClass<*>): Class<*> {
    val jc = (kClass as ClassBasedDeclarationContainer).jClass
    if (!jc.isPrimitive) {
        return jc
    }
    return when (jc.name) {
        "boolean" -> java.lang.Boolean::class.java
        "char"    -> java.lang.Character::class.java
        "byte"    -> java.lang.Byte::class.java
        "short"   -> java.lang.Short::class.java
        "int"     -> java.lang.Integer::class.java
        "float"   -> java.lang.Float::class.java
        "long"    -> java.lang.Long::class.java
        "double"  -> java.lang.Double::class.java
        "void"    -> java.lang.Void::class.java
        else      -> jc
    }
}

/**
 * An empty list yields -1.
 */
fun <T> lastIndex(list: List<T>): Int =
    list.size - 1

/**
 * A continuation that is not a DispatchedContinuation always gets a fresh
 * CancellableContinuationImpl with resume mode 1. For a DispatchedContinuation, the function first
 * claims the delegate's reusable slot. It then recycles the instance found there or falls back to
 * a fresh one with resume mode 2.
 */
fun getOrCreateCancellableContinuation(continuation: Continuation<*>): CancellableContinuationImpl<*> {
    if (continuation !is DispatchedContinuation<*>) {
        return CancellableContinuationImpl(continuation as Continuation<Any?>, 1)
    }
    
    val delegate = continuation
    var reusable: CancellableContinuationImpl<*>? = null
    
    // The loop spins on the delegate's atomic state. It only leaves once it holds the slot: either
    // it wrote the marker into a null slot, or it swapped a stored CancellableContinuationImpl for the marker.
    outer@ while (true) {
        val updater = coroutines.reusableContinuationUpdater
        val state = updater.get(delegate)
        val reusableMarker = REUSABLE_CLAIMED
        
        // An empty slot is taken with a plain set, and nothing is reclaimed. reusable stays null,
        // so execution falls through to the fresh instance after the loop.
        if (state == null) {
            updater.set(delegate, reusableMarker)
            reusable = null
            break
        }
        if (state is CancellableContinuationImpl<*>) {
            // A failed compareAndSet is retried while the slot still holds the same CancellableContinuationImpl. If the
            // slot changed, the outer loop re-reads it.
            do {
                if (updater.compareAndSet(delegate, state, reusableMarker)) {
                    reusable = state
                    break@outer
                }
            } while (updater.get(delegate) === state)
            continue
        }
        // If the slot already holds REUSABLE_CLAIMED or a Throwable, the loop re-reads it without
        // taking it. Any other value is treated as corrupt and throws.
        if (state !== reusableMarker && state !is Throwable) {
            throw IllegalStateException("Inconsistent state $state")
        }
    }
    
    if (reusable != null) {
        val stateUpdater = coroutines.cancellableStateUpdater
        val state = stateUpdater.get(reusable)
        var result: CancellableContinuationImpl<*>? = null
        // A reclaimed CancellableContinuationImpl is only reused when its state is not an R6.p_2 with a non-null d.
        // Otherwise o() is called on it and a fresh CancellableContinuationImpl is built below.
        if (state is R6.p_2 && state.d != null) {
            reusable.o()
        } else {
            // Writes the fixed decision value and resets the state to R6.b_2.a, so the reclaimed
            // instance is handed back in that reset form.
            coroutines.cancellableDecisionUpdater.set(reusable, 536870911)
            stateUpdater.set(reusable, R6.b_2.a)
            result = reusable
        }
        if (result != null) {
            return result
        }
    }
    return CancellableContinuationImpl(continuation as Continuation<Any?>, 2)
}

/**
 * Returns the last value a progression from start toward end with this step actually reaches. It
 * subtracts the gap between the non-negative remainders of end and start. Example: start 1, end 9,
 * step 3 gives remainders 0 and 1, a gap of -1 adjusted to 2, so 9 - 2 = 7 (1, 4, 7).
 */
fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    return when {
        step > 0 -> {
            // When start is not below end, end comes back unchanged, e.g. start 5, end 3, step 1
            // returns 3.
            if (start >= end) return end
            // Each remainder is shifted into 0 until step so negative bounds work: Kotlin gives -7
            // % 3 = -1, which becomes 2.
            val endMod = (end % step).let { mod -> if (mod < 0) mod + step else mod }
            val startMod = (start % step).let { mod -> if (mod < 0) mod + step else mod }
            end - ((endMod - startMod) % step).let { mod ->
                if (mod < 0) mod + step else mod
            }
        }
        step < 0 -> {
            if (start <= end) return end
            val positiveStep = -step
            val startMod = (start % positiveStep).let { mod -> if (mod < 0) mod + positiveStep else mod }
            val endMod = (end % positiveStep).let { mod -> if (mod < 0) mod + positiveStep else mod }
            // Mirror case for negative steps. For start 10, end 1, step -4: remainders 2 and 1
            // give 1, so 1 + 1 = 2, the last of 10, 6, 2.
            end + ((startMod - endMod) % positiveStep).let { mod ->
                val safeMod = if (mod < 0) mod + positiveStep else mod
                safeMod
            }
        }
        else -> {
            // A zero step would never advance, so it is rejected before any arithmetic.
            throw IllegalArgumentException("Step is zero.")
        }
    }
}

/**
 * The CLOSED marker throws IllegalStateException through error(). Any other value that is not a
 * Segment fails the cast with ClassCastException.
 */
fun requireSegment(value: Any?): Segment<*> {
    if (value === coroutines.ConcurrentLinkedList.CLOSED) {
        error("Does not contain segment")
    }
    return value as Segment<*>
}

fun setOnCancellation(continuation: CancellableContinuation<Any?>, handler: CancelHandler) {
    // The handler is only attached to CancellableContinuationImpl. Other implementations throw before anything is
    // registered.
    if (continuation !is CancellableContinuationImpl<*>) {
        throw UnsupportedOperationException(
            "third-party implementation of CancellableContinuation is not supported"
        )
    }
    continuation.y(handler)
}

fun isClosedMarker(obj: Any?): Boolean =
    obj === coroutines.ConcurrentLinkedList.CLOSED

/**
 * Chooses the implementation by the standard LazyThreadSafetyMode ordinal. 0 (SYNCHRONIZED) uses
 * SynchronizedLazyImpl, and 1 (PUBLICATION) and 2 (NONE) build u6.h_2 and u6.p_2. Both of those
 * store initializer in A and start B at u6.m_2.a.
 */
fun createLazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> =
    when (mode.ordinal) {
        0 -> SynchronizedLazyImpl(initializer)
        1 -> u6.h_2().apply {
            A = initializer
            B = u6.m_2.a
        }
        2 -> u6.p_2().apply {
            A = initializer
            B = u6.m_2.a
        }
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Drives the crossfade from a transition on targetState. When contentKey maps the old and new
 * states to equal keys, they count as the same content and no fade is shown between them.
 */
@Composable
fun <T> CrossFadeContent(
    targetState: T,
    modifier: Modifier = Modifier,
    contentKey: (T) -> Any?,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    label: String = "ContentCrossFade",
    content: @Composable (T) -> Unit
) {
    updateTransition(targetState, label = label).Crossfade(modifier, animationSpec, contentKey, content)
}

/**
 * Collections.singletonList is immutable, so add or set on the result throws
 * UnsupportedOperationException.
 */
fun singletonListOf(t: Any?): List<Any?> {
    val list = Collections.singletonList(t)
    return list
}

/**
 * The measure policy is rebuilt only when width or height changes, so recompositions with the same
 * sizes reuse the same instance.
 */
@Composable
fun FixedSizeContainer(
    width: Dp,
    height: Dp,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember(width, height) { FixedSizeMeasurePolicy(width, height) }
    Layout(
        content = content,
        modifier = Modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * An empty vararg yields emptyList(). Otherwise the result is a fixed-size view backed by the
 * vararg array itself.
 */
fun asList(vararg elements: Any?): List<Any?> =
    if (elements.isNotEmpty()) elements.asList() else emptyList()

fun createRoute(route: String): Route {
    return Route(route)
}

/**
 * Alternates characters starting with first. first must have the same length as second or be one
 * longer, otherwise require throws IllegalArgumentException. Example: "ace" and "bd" give "abcde",
 * while "ab" with "abc" fails because the difference is -1.
 */
fun interleaveStrings(first: String, second: String): String {
    val diff = first.length - second.length
    require(diff in 0..1) { "Invalid input received" }
    
    return StringBuilder(first.length + second.length).apply {
        repeat(first.length) { index ->
            append(first[index])
            if (second.length > index) {
                append(second[index])
            }
        }
    }.toString()
}

@Composable
fun EmptyContent() {
}

/**
 * Acts like minusKey on a one-element context: a matching key leaves EmptyCoroutineContext, and
 * any other key leaves the element.
 */
fun plusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    return if (element.key == key) EmptyCoroutineContext else element
}

/**
 * Gets the HomeViewModel from Hilt and reads uiState as Compose state, so each new value
 * recomposes ErrorScreen. NavigatorEffect forwards one-shot events to the navigator.
 */
@Composable
fun NavigatorScreen(navigator: HomeNavigator) {
    val viewModel: HomeViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsState()
    NavigatorEffect(viewModel, navigator)
    ErrorScreen(uiState.value, viewModel::processIntent)
}

/**
 * Copies the vararg into a new ArrayList through ArrayAsCollection. An empty vararg gives an empty
 * ArrayList.
 */
fun mutableListOfVarargs(vararg elements: Any?): ArrayList<Any?> =
    if (elements.isNotEmpty()) {
        ArrayList(collections.ArrayAsCollection(elements, true))
    } else {
        ArrayList()
    }

/**
 * Draws a 1 dp line inset by ScreenPadding on both sides, in the theme content color at 5 percent
 * alpha.
 */
@Composable
fun DividerContent() {
    Box(
        modifier = Modifier
            .padding(
                start = ScreenPadding,
                end = ScreenPadding
            )
            .fillMaxWidth()
            .height(1.dp)
            .background(LocalAppColors.current.content.copy(alpha = 0.05f), RectangleShape)
    )
}

/**
 * Merges the scope's context from m() with context through foldContexts, with isNewCoroutine set
 * to true.
 */
fun combineContexts(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val combined = foldContexts(scope.m(), context, true)
    val defaultDispatcher = Dispatchers.Default
    // Dispatchers.Default is added only when no ContinuationInterceptor is present, so a dispatcher that was
    // already supplied always wins.
    return if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null) {
        combined + defaultDispatcher
    } else {
        combined
    }
}

@Composable
fun ClickableLabel(
    text: String,
    clickListener: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = LocalAppColors.current.content
) {
    // The wrapper lambda is remembered per clickListener, so the modifier receives the same
    // instance across recompositions until the listener changes.
    val onClick = remember(clickListener) { { clickListener() } }
    Text(
        text = text,
        modifier = modifier.noRippleClickable(onClick),
        style = TextStyle(
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.Default,
            textDecoration = TextDecoration.Underline
        )
    )
}

/**
 * composed gives each use site its own remembered MutableInteractionSource. A null indication
 * suppresses the press ripple, while clicks still reach onClick.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        enabled = true,
        onClickLabel = null,
        role = null,
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick
    )
}

/**
 * Gathers what handleBillingEvent needs: permission state, two activity-result launchers, the
 * context, the snackbar host, a scope and the view model. It collects viewModel.events only while
 * the lifecycle is at least RESUMED; repeatOnLifecycle cancels collection on pause and restarts it
 * on resume.
 */
@Composable
fun ObserveNavigation(
    viewModel: BillingViewModel,
    navigator: BillingNavigator,
    snackbarHostState: SnackbarHostState
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Computed once per composition, so the SDK-dependent permission list stays the same across
    // recompositions.
    val requiredPermissions = remember { getRequiredPermissions() }
    val permissionsState = rememberPermissionState(requiredPermissions) { activity, result ->
        viewModel.onPermissionsResult(activity, result, requiredPermissions)
    }
    // Both launchers use StartActivityForResult. Results of the first go to onActivityResult, and
    // results of the second go to onPermissionResult.
    val activityResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), viewModel::onActivityResult)
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), viewModel::onPermissionResult)
    val events = viewModel.events
    val minActiveState = Lifecycle.State.RESUMED
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so the collector starts once and recomposition does not restart it; it keeps
    // the lifecycleOwner, navigator and context from the first composition.
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            events.collect { event ->
                handleBillingEvent(
                    event,
                    navigator,
                    permissionsState,
                    permissionLauncher,
                    activityResultLauncher,
                    context,
                    snackbarHostState,
                    scope,
                    viewModel
                )
            }
        }
    }
}

/**
 * Opens the system details page of this app, built from a package URI with this context's
 * packageName.
 */
fun Context.openAppSettings() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)).also(this::startActivity)
}

/**
 * Sends each event to navigator.navigate while RESUMED. Collection stops when the lifecycle drops
 * below RESUMED and starts again on the next resume.
 */
@Composable
fun NavigatorEffect(viewModel: HomeViewModel, navigator: HomeNavigator) {
    val events = viewModel.events
    val minActiveState = Lifecycle.State.RESUMED
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            events.collect { event -> navigator.navigate(event) }
        }
    }
}

/**
 * Size 0 returns emptyList(), and size 1 returns a new singleton holding the same element. Larger
 * lists come back as the same instance.
 */
fun normalizeList(list: List<Any?>): List<Any?> =
    when (list.size) {
        0 -> emptyList()
        1 -> singletonListOf(list[0])
        else -> list
    }

/**
 * Draws a pulsing pill behind an IconLabelButton. The button reports its measured width into
 * buttonWidth, and widthRatio derives from it. scaleY grows widthRatio times faster than scaleX: a
 * 260 dp button gives a ratio of 5, so at pulse 0.1 scaleX is 1.1 and scaleY is 1.5.
 */
@Composable
fun SearchIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPulsing: Boolean = true
) {
    val density = LocalDensity.current
    val shape = RoundedCornerShape(50)
    val pulseColor = AccentColor
    val buttonHeight = 52.dp
    val buttonWidth = remember { mutableStateOf(buttonHeight) }
    // While pulsing, the container is 1.5 times the button height (78 dp instead of 52 dp), and
    // the pulse box fills that whole area through matchParentSize.
    val containerHeight = if (isPulsing) buttonHeight * 1.5f else buttonHeight

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .wrapContentSize()
            .height(containerHeight)
    ) {
        Box(modifier = Modifier.matchParentSize()) {
            if (isPulsing) {
                val currentWidth = buttonWidth.value.value
                // Ratio between the measured button width and its height, used to stretch the pulse vertically
                val widthRatio = remember(currentWidth) { buttonWidth.value.value / buttonHeight.value }
                val transition = rememberInfiniteTransition("")
                // Scale and tint share one infinite transition and the same tween of 1000 ms after
                // a 1500 ms delay, so they stay in step. The halo grows by up to 10 percent while
                // its tint fades from 50 to 0 percent alpha, then restarts.
                val pulseScale = transition.animateFloat(
                    initialValue = 0f,
                    targetValue = 0.1f,
                    animationSpec = infiniteRepeatable(tween(1000, 1500, LinearOutSlowInEasing), RepeatMode.Restart),
                    label = ""
                )
                val pulseTint = transition.animateColor(
                    initialValue = pulseColor.copy(alpha = 0.5f),
                    targetValue = pulseColor.copy(alpha = 0.0f),
                    animationSpec = infiniteRepeatable(tween(1000, 1500, LinearOutSlowInEasing), RepeatMode.Restart),
                    label = ""
                )
                Box(
                    modifier = Modifier
                        .scale(
                            scaleX = pulseScale.value + 1.0f,
                            scaleY = pulseScale.value * widthRatio + 1.0f
                        )
                        .fillMaxSize()
                        .background(pulseTint.value, shape)
                )
            }
        }

        // Remembered per density. The callback converts the pixel width to dp before storing it,
        // so widthRatio compares dp with dp like buttonHeight.
        val onButtonSizeChanged = remember(density) {
            { size: IntSize -> buttonWidth.value = with(density) { size.width.toDp() } }
        }
        IconLabelButton(
            stringResource(2131624104),
            onClick,
            Modifier
                .widthIn(min = 240.dp)
                .height(buttonHeight)
                .onSizeChanged(onButtonSizeChanged),
            rememberVectorPainter(Icons.Filled.Search)
        )
    }
}

fun plusContextElement(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
    return if (context !== EmptyCoroutineContext) {
        context.fold(element as CoroutineContext, coroutines.ContextFolds.plus) as CoroutineContext
    } else {
        element
    }
}

/**
 * Applies status bar, navigation bar and IME insets as padding on the Scaffold itself, and passes
 * the Scaffold inner padding unchanged to content.
 */
@Composable
fun AppScaffold(
    topBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
            .fillMaxSize(),
        topBar = topBar,
        floatingActionButton = floatingActionButton,
        containerColor = LocalAppColors.current.background,
        content = { innerPadding -> content(innerPadding) }
    )
}

/**
 * Holds zero, one or many elements in a single value. Example: accumulate(accumulate(null, a), b)
 * returns the new list [a, b], and a third call appends to that same list and returns it.
 */
fun accumulate(result: Any?, element: Any?): Any? {
    return when (result) {
        null ->
            // 当前无槽位，直接放置
            element
        
        is ArrayList<*> ->
            // 已是列表，追加
            (result as ArrayList<Any?>).also {
                it.add(element)
            }
        
        else -> ArrayList<Any?>(4).apply {
            // 升级为列表
            add(result)
            add(element)
        }
    }
}

/**
 * Wraps BillingContent in AppScaffold with AppTopBar; both receive the same onAction, so top bar
 * and content report through one handler.
 */
@Composable
fun ScreenContent(
    uiState: BillingUiState,
    snackbarHostState: SnackbarHostState,
    onAction: (Any?) -> Unit
) {
    AppScaffold(
        topBar = { AppTopBar(onAction) },
        content = { innerPadding ->
            BillingContent(uiState, snackbarHostState, onAction, innerPadding)
        }
    )
}

/**
 * Builds a SinglePermissionState per permission, each with its own RequestPermission launcher
 * attached while composed. An aggregate PermissionsState gets a RequestMultiplePermissions
 * launcher; its result first updates the state, then calls onPermissionsResult with the Activity.
 */
@Composable
fun rememberPermissionState(
    requiredPermissions: RequiredPermissions,
    onPermissionsResult: (Activity, Map<String, Boolean>) -> Unit
): PermissionsState {
    // If LocalContext is not an Activity, this cast throws ClassCastException before the wrapper
    // search below starts.
    val activity = LocalContext.current as Activity
    val permissionCallback: (Map<String, Boolean>) -> Unit = { result -> onPermissionsResult(activity, result) }
    val permissions = requiredPermissions.permissions

    val context = LocalContext.current
    var searchContext = context
    while (searchContext is ContextWrapper) {
        if (searchContext is Activity) {
            val permissionActivity = searchContext
            // Rebuilt only when the permissions list changes; the states keep the context and
            // Activity from the composition that created them.
            val permissionStates = remember(permissions) {
                permissions.map { permission -> SinglePermissionState(permission, context, permissionActivity) }
            }
            for (permissionState in permissionStates) {
                // key ties each launcher to its permission string, so a reordered list keeps every
                // launcher with its own state.
                key(permissionState.permission) {
                    val launcher = rememberLauncherForActivityResult(
                        ActivityResultContracts.RequestPermission()
                    ) { permissionState.refreshPermissionStatus() }
                    // The launcher is set on the state only while this composition is active and
                    // cleared on dispose, so a state outliving the screen holds no launcher.
                    DisposableEffect(launcher) {
                        permissionState.launcher = launcher
                        onDispose { permissionState.launcher = null }
                    }
                }
            }
            PermissionsLifecycleCheckerEffect(permissionStates)
            val state = remember(permissions) { PermissionsState(permissionStates) }
            val onResult = remember(state, permissionCallback) {
                { result: Map<String, Boolean> ->
                    state.updatePermissionsStatus(result)
                    permissionCallback(result)
                }
            }
            val launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                onResult
            )
            DisposableEffect(state, launcher) {
                state.launcher = launcher
                onDispose { state.launcher = null }
            }
            return state
        }
        searchContext = searchContext.baseContext
    }
    // Reached only when the baseContext chain ends at a context that is neither an Activity nor a
    // ContextWrapper.
    throw IllegalStateException("Permissions should be called in the context of an Activity")
}

/**
 * Uses the same scaffold and top bar as ScreenContent, but the body is HomeContent driven by
 * HomeUiState.
 */
@Composable
fun ErrorScreen(uiState: HomeUiState, onAction: (Any?) -> Unit) {
    AppScaffold(
        topBar = { AppTopBar(onAction) },
        content = { innerPadding -> HomeContent(uiState, innerPadding, onAction) }
    )
}

/**
 * Builds an EffectStyle from the current LocalEffectTheme and the theme radius in pixels, then
 * starts it. It returns an EffectState combining theme, style and the area resolved from bounds.
 * With bounds fixed at Unbounded, area evaluates to null.
 */
@Composable
fun rememberAppTheme(): EffectState {
    val bounds = EffectBounds.Unbounded
    val theme = LocalEffectTheme.current
    val radiusPx = with(LocalDensity.current) { theme.radius.toPx() }
    // The style is rebuilt only when theme changes; a changed radiusPx alone keeps the existing
    // instance.
    val style = remember(theme) {
        EffectStyle(
            theme.animationSpec,
            theme.layerCount,
            theme.intensity,
            theme.colors,
            theme.stops,
            radiusPx
        )
    }
    // start() runs once per style instance. A new style cancels the previous effect's coroutine
    // and starts the new one.
    LaunchedEffect(style) { style.start() }

    val displayMetrics = LocalContext.current.resources.displayMetrics
    val area = remember(bounds, displayMetrics) {
        when (bounds) {
            EffectBounds.Screen ->
                Rect(
                    0.0f,
                    0.0f,
                    displayMetrics.widthPixels.toFloat(),
                    displayMetrics.heightPixels.toFloat()
                )
            EffectBounds.Empty ->
                Rect.Zero
            EffectBounds.Unbounded ->
                null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    return remember(theme, style, area) {
        EffectState(theme, style, area)
    }
}

/**
 * A single SnackbarHostState, remembered for the composition, is passed to both ObserveNavigation
 * and ScreenContent, and both take the same view model from Hilt.
 */
@Composable
fun BillingRoute(navigator: BillingNavigator) {
    val billingViewModel: BillingViewModel = hiltViewModel()
    val state = billingViewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    ObserveNavigation(billingViewModel, navigator, snackbarHostState)

    ScreenContent(
        uiState = state.value,
        snackbarHostState = snackbarHostState,
        onAction = billingViewModel::processIntent
    )
}

/**
 * Makes up to maxRetries guarded attempts, each failure logged and followed by the same delayMs
 * wait, then one last unguarded call whose exception propagates. Example: maxRetries 2 allows at
 * most three calls of block. With maxRetries of 0 or less the loop body never runs and block is
 * called once.
 */
suspend fun <T> retryWithBackoff(
    maxRetries: Int,
    delayMs: Long,
    block: suspend () -> T
): T {
    for (attempt in 1..maxRetries) {
        try {
            return block()
        } catch (e: Exception) {
            Log.e("QQWWEERR_BillingManager", "Retry attempt failed")
            delay(delayMs)
        }
    }
    return block() // 最后一次尝试
}

@Composable
fun SectionTitle(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier.padding(horizontal = ScreenPadding, vertical = 16.dp),
        style = TextStyle(
            color = LocalAppColors.current.content.copy(alpha = 0.5f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Rotates by plus or minus 90 degrees and reports swapped width and height, so surrounding layout
 * reserves the rotated footprint. The child is measured unrotated and offset to re-center it.
 */
fun createRotationModifier(isExpanded: Boolean): Modifier {
    val rotationAngle = if (isExpanded) 90.0f else -90.0f

    return Modifier
        .rotate(rotationAngle)
        .then(
            Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Example: a 100x40 child reports 40x100 and is placed at (-(100-40)/2,
                // -(40-100)/2), that is (-30, 30).
                layout(placeable.height, placeable.width) {
                    placeable.place(
                        -(placeable.width - placeable.height) / 2,
                        -(placeable.height - placeable.width) / 2
                    )
                }
            }
        )
}

@Composable
fun HeaderText(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier.padding(start = ScreenPadding, top = 12.dp, bottom = 6.dp),
        style = TextStyle(
            color = LocalAppColors.current.content.copy(alpha = 0.5f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.Default
        )
    )
}

/**
 * NaN throws, and values beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE. Other
 * values use Math.round, which rounds halves up: 2.5 gives 3 and -2.5 gives -2.
 */
fun roundDoubleToInt(value: Double): Int =
    when {
        value.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        value > Int.MAX_VALUE.toDouble() -> Int.MAX_VALUE
        value < Int.MIN_VALUE.toDouble() -> Int.MIN_VALUE
        else -> Math.round(value).toInt()
    }

/**
 * The dismiss slot is null when dismissButton is null, so AppAlertDialog receives no dismiss
 * content. Both buttons report the chosen DialogOption through onOptionSelected.
 */
@Composable
fun ConfirmDialog(
    title: UiText,
    message: UiText,
    confirmButton: DialogOption,
    dismissButton: DialogOption?,
    onDismissRequest: () -> Unit,
    onOptionSelected: (DialogOption) -> Unit
) {
    val dismissContent: (@Composable () -> Unit)? = if (dismissButton != null) {
        { DialogDismissButton(dismissButton, onOptionSelected) }
    } else {
        null
    }
    AppAlertDialog(
        { DialogTitle(title) },
        { DialogConfirmButton(confirmButton, onOptionSelected) },
        dismissContent,
        onDismissRequest,
        { DialogMessage(message) }
    )
}

/**
 * Math.round on a Float already saturates at the Int bounds, so NaN is the only input rejected
 * here.
 */
fun roundFloatToInt(value: Float): Int {
    require(!value.isNaN()) { "Cannot round NaN value." }
    return Math.round(value)
}

/**
 * The scrollable column takes the remaining height through weight(1f), which keeps PermissionGroup
 * below it at the bottom. Each section shows its header, then either a placeholder title when
 * empty or one DeviceItem and divider per item.
 */
@Composable
fun PermissionList(
    uiState: PermissionListState,
    onAction: (Any?) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f)
        ) {
            HeaderText(stringResource(2131624010))

            if (uiState.primaryItems.isEmpty()) {
                SectionTitle(stringResource(2131624008), Modifier.fillMaxWidth())
            } else {
                uiState.primaryItems.forEach { item ->
                    val onItemClick = remember(onAction) { { selected: Any? -> onAction(selected) } }
                    DeviceItem(item, onItemClick)
                    DividerContent()
                }
            }
            HeaderText(stringResource(2131624011))
            if (uiState.secondaryItems.isEmpty()) {
                SectionTitle(stringResource(2131624009), Modifier.fillMaxWidth())
            } else {
                uiState.secondaryItems.forEach { item ->
                    val onItemClick = remember(onAction) { { selected: Any? -> onAction(selected) } }
                    DeviceItem(item, onItemClick)
                    DividerContent()
                }
            }
        }
        PermissionGroup(permissions = uiState.permissions)
    }
}

/**
 * Math.round on a Double saturates at the Long bounds, so NaN is the only input rejected.
 */
fun roundDoubleToLong(value: Double): Long {
    require(!value.isNaN()) { "Cannot round NaN value." }
    return Math.round(value)
}

/**
 * Compares size elements of values, starting at offset path, with the list using equals. A size
 * mismatch returns false before any element is read. Example: values [x, a, b] with path 1 and
 * size 2 matches [a, b].
 */
fun regionMatchesList(
    values: Array<Any?>,
    path: Int,
    size: Int,
    list: List<Any?>,
): Boolean {
    if (size != list.size) return false
    for (pathIndex in 0 until size) {
        val l = values[path + pathIndex]
        val r = list[pathIndex]
        if (l != r) return false
    }
    return true
}

/**
 * withContext with EmptyCoroutineContext keeps the caller's context, so block runs without
 * changing dispatcher, and its result is returned.
 */
suspend fun runInCoroutine(block: () -> Any?): Any? {
    val res = withContext(EmptyCoroutineContext) { block() }
    return res
}

/**
 * Formats the slice from path to path + size as "[a, b, c]". An element that is the collection
 * itself prints as "(this Collection)" instead of being formatted recursively.
 */
fun arrayToStringPartial(values: Array<out Any?>, path: Int, size: Int, collection: Collection<*>): String {
    val result = StringBuilder(2 + 3 * size)
    result.append("[")
    for (pathIndex in 0 until size) {
        if (pathIndex > 0) result.append(", ")
        val element = values[path + pathIndex]
        if (element === collection) {
            result.append("(this Collection)")
        } else {
            result.append(element)
        }
    }
    result.append("]")
    return result.toString()
}

/**
 * Combines a fade-in from half alpha with a slide toward End, both using the 300 ms FastOutSlowIn
 * tween from createDefaultTween.
 */
fun AnimatedContentTransitionScope<*>.createFadeInSpec(): EnterTransition {
    return fadeIn(
        animationSpec = createDefaultTween(),
        initialAlpha = 0.5f
    ) + slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.End,
        createDefaultTween()
    )
}

fun arrayListOfVarargs(vararg elements: Any?): ArrayList<Any?> =
    if (elements.isNotEmpty()) {
        ArrayList(collections.ArrayAsCollection(elements, true))
    } else {
        ArrayList()
    }

/**
 * Size 0 gives emptySet, and size 1 gives an immutable singleton. Larger inputs go into a
 * LinkedHashSet presized by mapCapacity, which keeps first-occurrence order and drops duplicates:
 * (a, b, a) gives {a, b}.
 */
fun setOf(vararg elements: Any?): Set<Any?> =
    when (elements.size) {
        0 ->
            emptySet()
        1 ->
            Collections.singleton(elements[0])
        else ->
            elements.toCollection(
                LinkedHashSet<Any?>(mapCapacity(elements.size))
            )
    }

/**
 * Blocks the calling thread. The preconditions reject the main thread and the GoogleApi handler
 * thread before anything else. If h() already reports true, the result is read at once. Otherwise
 * an m_2 is registered through c, b and a on k_2.b, and the thread waits on its B.
 */
@Throws(InterruptedException::class, ExecutionException::class)
fun awaitTask(task: s_2): Any? {
    Preconditions.checkNotMainThread("Must not be called on the main application thread")
    Preconditions.checkNotGoogleApiHandlerThread()
    if (task.h()) {
        return getResultOrThrow(task)
    }
    val awaitListener = m_2(0)
    val executor = k_2.b
    task.c(executor, awaitListener)
    task.b(executor, awaitListener)
    task.a(executor, awaitListener)
    awaitListener.B.await()
    return getResultOrThrow(task)
}

/**
 * Schedules a handle through delay.A on the C0_2's continuation context, using E and C.
 * disposeOnCompletion disposes that handle when the coroutine finishes, whether the block returns,
 * fails or is cancelled. The block then runs with the coroutine as both receiver and completion.
 */
fun executeInCoroutine(coroutine: C0_2, block: suspend CoroutineScope.() -> Any?): Any? {
    val timeoutHandle = coroutine.D.context.delay.A(coroutine.E, coroutine, coroutine.C)
    coroutine.disposeOnCompletion(timeoutHandle)
    var result: Any? = try {
        // Lambdas that are BaseContinuationImpl are invoked directly. All others go through startCoroutineUninterceptedOrReturn.
        if (block !is BaseContinuationImpl) {
            block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
        } else {
            (block as Function2<Any?, Any?, Any?>).invoke(coroutine, coroutine)
        }
    } catch (e: Throwable) {
        // Exceptions thrown by the block are captured as CompletedExceptionally and not rethrown here. They are
        // handled through a0 below.
        CompletedExceptionally(e, false)
    }
    var returned: Any? = COROUTINE_SUSPENDED
    // A suspended block, or an a0 result of COMPLETING_WAITING_CHILDREN, leaves COROUTINE_SUSPENDED as the return value.
    if (result !== COROUTINE_SUSPENDED) {
        val state = coroutine.a0(result)
        if (state !== COMPLETING_WAITING_CHILDREN) {
            if (state is CompletedExceptionally) {
                val cause = state.a
                // Failures other than this coroutine's own TimeoutCancellationException are rethrown. The own TimeoutCancellationException is only
                // rethrown when the block itself returned CompletedExceptionally; otherwise the block's result is
                // returned.
                if (cause !is TimeoutCancellationException || cause.A !== coroutine) {
                    throw cause
                }
                if (result is CompletedExceptionally) {
                    throw result.a
                }
            } else {
                result = state.unboxState()
            }
            returned = result
        }
    }
    return returned
}

/**
 * Follows the same flow as awaitTask plus null checks, but the wait is bounded. B.await gets the
 * literal 30000 in the caller's unit, so MILLISECONDS waits 30 seconds and SECONDS waits 30000
 * seconds. A false return becomes TimeoutException.
 */
@Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
fun awaitTaskWithTimeout(
    task: s_2,
    timeout: TimeUnit
): Any? {
    Preconditions.checkNotMainThread("Must not be called on the main application thread")
    Preconditions.checkNotGoogleApiHandlerThread()
    Preconditions.checkNotNull(task, "Task must not be null")
    Preconditions.checkNotNull(timeout, "TimeUnit must not be null")
    if (task.h()) {
        return getResultOrThrow(task)
    }
    val awaitListener = m_2(0)
    val executor = k_2.b
    task.c(executor, awaitListener)
    task.b(executor, awaitListener)
    task.a(executor, awaitListener)
    if (!awaitListener.B.await(30000L, timeout)) {
        throw TimeoutException("Timed out waiting for Task")
    }
    return getResultOrThrow(task)
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

/**
 * Binary search over the whole list using compareValues, which orders null before any value; the
 * list must already be sorted in that order. A match returns its index (any of several equal
 * ones). A miss returns -(insertion point + 1): searching 5 in [1, 3, 7] ends with low 2 and
 * returns -3.
 */
fun binarySearchList(list: ArrayList<*>, key: Comparable<*>?): Int {
    var high = list.size
    val size = list.size
    var low = 0

    if (high < 0) {
        throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($high).")
    }
    if (high > size) {
        throw IndexOutOfBoundsException("toIndex ($high) is greater than size ($size).")
    }
    high--
    while (low <= high) {
        // ushr keeps the midpoint non-negative even if low + high overflows Int.
        val mid = (low + high).ushr(1)
        val midVal = list[mid] as Comparable<*>?
        val cmp = compareValues(midVal, key)
        when {
            cmp < 0 -> low = mid + 1
            cmp > 0 -> high = mid - 1
            else -> return mid // key found
        }
    }
    return -(low + 1)  // key not found
}

fun <T> createDefaultTween(): TweenSpec<T> = TweenSpec(300, 0, FastOutSlowInEasing)

/**
 * Creates a single-thread executor with an unbounded queue, wrapped so callers cannot reconfigure
 * it. Threads come from NamedThreadFactory with a counter starting at 1. DiscardPolicy silently
 * drops tasks rejected after shutdown. A JVM shutdown hook runs ExecutorShutdownHook for this
 * executor with seconds as its unit.
 */
fun createNamedExecutor(name: String): ExecutorService {
    val threadCount = AtomicLong(1L)
    val threadFactory = app.crashreport.common.NamedThreadFactory(name, threadCount)
    val policy = ThreadPoolExecutor.DiscardPolicy()
    val executor: ExecutorService = Executors.unconfigurableExecutorService(
        ThreadPoolExecutor(
            1, 1,
            0L, TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(),
            threadFactory, policy
        )
    )
    val destroyer: Runnable = app.crashreport.common.ExecutorShutdownHook(name, executor, TimeUnit.SECONDS)
    Runtime.getRuntime()
        .addShutdownHook(
            Thread(destroyer,
                "Crashlytics Shutdown Hook for $name"
            )
        )
    return executor
}

/**
 * Splits bits into the upper 53 and lower 11 bits and recombines them as upper * 2048 + lower, the
 * unsigned value of bits up to Double rounding. Example: bits 4097 gives 2 * 2048 + 1 = 4097.0.
 */
fun nextDoubleFromBits(bits: Long): Double =
    (bits ushr 11).toDouble() * 2048 + (bits and 0x7ffL)

/**
 * Offsets the input to -69 - in_db and converts that decibel value to a linear ratio 10^(dB/20).
 * Example: in_db -49 gives -20 dB and returns 0.1, while in_db -69 gives 0 dB and returns 1.0.
 */
fun fromDecibel(in_db: Int): Float {
    val out_dB = (-69 - in_db).toFloat()
    return 10.0.pow((out_dB / 20.0f).toDouble()).toFloat()
}

/**
 * Returns null unless continuation is a CoroutineStackFrame and the context has an element under
 * G0_2.A. Otherwise the walk below returns the UndispatchedCoroutine it found, or null.
 */
fun findCoroutineFrame(continuation: Continuation<*>, context: CoroutineContext, value: Any?): UndispatchedCoroutine<*>? {
    if (continuation !is CoroutineStackFrame) {
        return null
    }
    if (context[G0_2.A] == null) {
        return null
    }
    var current: CoroutineStackFrame = continuation
    var undispatched: UndispatchedCoroutine<*>? = null
    // Walks outward through e() until it reaches a DispatchedCoroutine, runs out of frames, or finds the first
    // UndispatchedCoroutine. Only that UndispatchedCoroutine receives o0.
    while (current !is DispatchedCoroutine<*>) {
        current = current.e() ?: break
        if (current is UndispatchedCoroutine<*>) {
            undispatched = current
            break
        }
    }
    undispatched?.o0(context, value)
    return undispatched
}
