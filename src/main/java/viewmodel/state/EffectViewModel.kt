package viewmodel.state

import androidx.lifecycle.ViewModel

/**
 * The Kotlin half of StateViewModel: the forms in which subclasses update the state and send
 * effects, each handing on to saveState or runEffect.
 */
abstract class EffectViewModel<S, E> : ViewModel() {
    abstract fun saveState(action: Function1<*, *>)

    abstract fun runEffect(action: Function0<*>)

    /** The reducer receives the current state and returns the new one. */
    fun updateState(reducer: S.() -> S) = saveState(reducer)

    fun runEffect(value: E) = runEffect { value }

    fun effect(value: E) = runEffect { value }

    fun sendEffect(value: E) = runEffect { value }

    fun sendEffect(builder: () -> E) = runEffect(builder)

    fun emit(value: E) = runEffect { value }

    fun emit(builder: () -> E) = runEffect(builder)

    fun sendEvent(event: E) = runEffect { event }
}
