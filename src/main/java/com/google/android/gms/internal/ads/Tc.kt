@file:JvmName("Tc")

package com.google.android.gms.internal.ads

/** Static helpers that the compiled code calls under this name. */
fun m(text: String, value: Int): String = text + value

fun q(first: String, second: String): String = first + second
