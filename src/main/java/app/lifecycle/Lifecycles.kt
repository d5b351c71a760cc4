package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/** [source]'s values while [lifecycle] is at least [state]. */
fun <T> flowWithLifecycle(source: Flow<T>, lifecycle: Lifecycle, state: Lifecycle.State): Flow<T> =
    source.flowWithLifecycle(lifecycle, state)

/** A lifecycle that an effect observes. */
class LifecycleBinding(@JvmField val lifecycle: Lifecycle)
