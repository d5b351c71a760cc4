@file:JvmName("DataClassSupport")

package support

fun finishWith(builder: StringBuilder, value: Int, end: Char): String =
    builder.append(value).append(end).toString()

/** One step of a data class's hash: the field's hash added, then the sum times the factor. */
fun hashStep(value: Boolean, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
