/*
 * Concatenates three strings in order, with no separator between them.
 */
@file:JvmName("NameUtils")

package app.util

fun buildName(first: String, second: String, third: String): String = first + second + third
