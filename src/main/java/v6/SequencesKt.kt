@file:JvmName("SequencesKt")

package v6

/** The values of a range, to iterate over. */
fun asIterable(range: Iterable<*>): Iterable<*> = range
