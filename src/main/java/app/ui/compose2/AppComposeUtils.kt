@file:JvmName("AppComposeUtilsKt")

package app.ui.compose2

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

fun checkParameterNotNull(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)

fun areEqualNullable(first: Any?, second: Any?): Boolean = first == second

fun checkNotNullMessage(message: String, value: Any?) = Intrinsics.checkNotNullExpressionValue(value, message)

/** Throws the exception of a failed coroutine result; the boxed failure is what getOrThrow unwraps. */
fun throwOnFailure(result: Any?) {
    Result.success(result).getOrThrow()
}

/** The drawable as an image. */
@androidx.compose.runtime.Composable
fun AsyncImageBox(drawableRes: Int, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(drawableRes), null, modifier)
}

/** Shows [messageRes] in [router]'s snackbar with a Settings action that runs [action]. */
fun launchInScope(router: app.nav.Router, context: android.content.Context, scope: kotlinx.coroutines.CoroutineScope, messageRes: Int, action: () -> Unit) =
    launchInScope(scope, context, router, messageRes, action)

fun collectToSink(flow: kotlinx.coroutines.flow.Flow<*>, scope: kotlinx.coroutines.CoroutineScope) =
    flow.launchIn(scope)

fun <T> checkContextNoJob(flow: kotlinx.coroutines.flow.Flow<T>, context: kotlin.coroutines.CoroutineContext) =
    flow.flowOn(context)

fun buffered(flow: kotlinx.coroutines.flow.Flow<*>, capacity: Int) = flows.BufferedFlow(flow, capacity)

fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

/** A line of text in the colour given, or the content colour (bit 1 of defaults leaves the modifier, bit 2 the colour at its default). */
fun TextLine(changed: Int, defaults: Int, color: Long, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, text: String) =
    composer.invokeComposable {
        androidx.compose.material3.Text(
            text,
            if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier,
            if (defaults and 2 != 0) theme.LocalAppColors.current.content else androidx.compose.ui.graphics.Color(color.toULong()),
        )
    }

/** Fails: the lateinit property was read before it was set. */
fun throwUninitialized(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

/** A bar filled to [level] percent (0..100) of its width, as a signal strength. */
@androidx.compose.runtime.Composable
fun SignalStrengthBar(level: Int, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) =
    androidx.compose.material3.LinearProgressIndicator(progress = { level / 100f }, modifier = modifier)

fun checkExpressionNotNull(expression: String, value: Any?) = Intrinsics.checkNotNullExpressionValue(value, expression)

/** [flow] keeping only its latest value when a collector is slow (capacity -1). */
fun bufferFlow(flow: kotlinx.coroutines.flow.Flow<*>, capacity: Int) = flows.BufferedFlow(flow, capacity)

/** ComposeUtils' areEqual, as Java reaches it through this file's class. */
@JvmName("areEqual")
fun areEqualValues(first: Any?, second: Any?): Boolean = first == second

/** Throws a NullPointerException when [value] is null. */
fun checkNotNullValue(value: Any?) {
    Intrinsics.checkNotNull(value)
}

/** Hands [exception] to the context's exception handler, or the thread's. */
fun handleCoroutineException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
    val handler = context[kotlinx.coroutines.CoroutineExceptionHandler]
    if (handler != null) return handler.handleException(context, exception)
    Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, exception) }
}
