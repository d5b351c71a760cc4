/*
 * Appends two strings to a builder and returns the builder's whole text.
 */
@file:JvmName("Strings")

package text

/**
 * StringBuilder appends a null argument as the four letters null, and the result also includes
 * anything the builder already held.
 */
fun appendAndBuild(builder: StringBuilder, first: String?, second: String?): String =
    builder.append(first).append(second).toString()
