@file:JvmName("CollectionsKt")

package utils

/** The size of the collection, or the default for an iterable of unknown size. */
fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
    if (iterable is Collection<*>) iterable.size else default
