@file:JvmName("f_2")

package app.ui.compose2

/** Static helpers that the compiled code calls under this name. */
fun E(first: Any?, second: Any?): Boolean = first == second
