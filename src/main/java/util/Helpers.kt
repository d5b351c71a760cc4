@file:JvmName("Helpers")

package util

fun buildString(builder: StringBuilder, value: String?, end: String): String = builder.append(value).append(end).toString()

/** One step of a data class's hash: the field's hash added, then the sum times the factor. */
fun mixHash(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
