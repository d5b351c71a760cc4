@file:JvmName("l_2")

package app.compose.support

/** Throws on an index overflow, under the name the compiled code calls. */
fun w0() = throwIndexOverflow()
