@file:JvmName("AppComposeUtilsKt")

package app.ui.compose2

import kotlin.jvm.internal.Intrinsics

fun checkParameterNotNull(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)

fun areEqualNullable(first: Any?, second: Any?): Boolean = first == second
