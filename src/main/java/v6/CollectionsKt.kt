@file:JvmName("CollectionsKt")

package v6

/** The size of [iterable] when it is a collection, else [default]. */
fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
