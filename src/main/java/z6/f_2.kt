@file:JvmName("f_2")

package z6

import kotlin.jvm.internal.Intrinsics

/** Static helpers that the compiled code calls under this name. */
fun Q(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)

fun E(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)

/** Throws the exception of a failed coroutine result, as Result.getOrThrow does. */
fun K0(result: Any?) {
    Result.success(result).getOrThrow()
}
