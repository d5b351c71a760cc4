@file:JvmName("AppComposeUtilsKt")

package app.ui.compose2

import kotlin.jvm.internal.Intrinsics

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
