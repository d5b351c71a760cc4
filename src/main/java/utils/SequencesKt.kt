/*
 * Returns a list's first element and throws NoSuchElementException when the list is empty.
 */
@file:JvmName("SequencesKt")

package utils

fun <T> first(list: List<T>): T = list.first()
