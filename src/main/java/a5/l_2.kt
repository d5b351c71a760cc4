@file:JvmName("l_2")

package a5

/** Static helpers that the compiled code calls under this name. */
fun <T> Z(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
