@file:JvmName("HashHelper")

package hash

/** Steps of a data class's hash: the field's hash added, then the sum times the factor. */
fun mixBoolean(value: Boolean, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

fun mixLong(value: Long, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
