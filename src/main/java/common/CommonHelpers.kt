/*
 * Appends value and then end to builder, and returns the builder's whole text.
 */
@file:JvmName("CommonHelpers")

package common

fun appendAndClose(builder: StringBuilder, value: String?, end: Char): String =
    builder.append(value).append(end).toString()
