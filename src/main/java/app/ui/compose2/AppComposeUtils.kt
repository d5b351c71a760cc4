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
