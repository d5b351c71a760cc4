@file:JvmName("Intrinsics")

package runtime

/** Static helpers that the compiled code calls under this name. */
fun checkParameterNotNull(name: String, value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)

fun areEqual(first: Any?, second: Any?): Boolean = first == second
