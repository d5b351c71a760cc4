/*
 * Exposes a state flow factory to Java callers as Flows.
 */
@file:JvmName("Flows")

package flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Collectors first receive value, then each later update.
 */
fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
