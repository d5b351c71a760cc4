package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A view model's state flow; `source`, `delegate` and `flow` all name the flow it wraps. */
class StateFlow<T>(@JvmField val source: MutableStateFlow<T>) : MutableStateFlow<T> by source {
    @JvmField
    val delegate: MutableStateFlow<T> = source

    @JvmField
    val flow: MutableStateFlow<T> = source
}
