@file:JvmName("AppComposeUtilsKt")

package app.ui.compose2

import kotlin.jvm.internal.Intrinsics

fun checkParameterNotNull(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)

fun areEqualNullable(first: Any?, second: Any?): Boolean = first == second

/** The drawable as an image. */
@androidx.compose.runtime.Composable
fun AsyncImageBox(drawableRes: Int, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(drawableRes), null, modifier)
}
