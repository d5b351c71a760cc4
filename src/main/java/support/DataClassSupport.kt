@file:JvmName("DataClassSupport")

package support

fun finishWith(builder: StringBuilder, value: Int, end: Char): String =
    builder.append(value).append(end).toString()
