/*
 * Appends an int and a suffix to a builder and returns the whole text.
 */
@file:JvmName("StringBuilders")

package strings

fun appendAndBuild(builder: StringBuilder, value: Int, end: String): String =
    builder.append(value).append(end).toString()
