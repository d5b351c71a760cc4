package recomposer

import kotlinx.coroutines.flow.MutableStateFlow

// The runtime's internals under the names the library kinds of app.ui.compose.DispatchLambda use.

/** What an effect's setup returns: its disposal. */
interface EffectResult

/** The scope of an effect's setup. */
interface EffectScope

/** A composition that records the state objects written to it. */
interface CompositionHandle

/** A composition: records writes. */
open class CompositionImpl : CompositionHandle {
    @JvmField
    val writes = mutableListOf<Any?>()

    fun recordWrite(value: Any?) {
        writes += value
    }
}

/** What a composition is hosted in: it sets the content. */
fun interface CompositionHost {
    fun setContent(content: Any)
}

/** A mutable state. */
fun interface MutableValue {
    fun setValue(value: Any?)
}

/** One waiter of a frame clock. */
class FrameAwaiter

/** A frame clock: its waiters, under its lock. */
class FrameClock {
    @JvmField val lock = Any()
    @JvmField val awaiters: MutableList<Any?> = mutableListOf()
}

/** A latch: its waiters, under its lock. */
class WaiterRegistry {
    @JvmField val lock = Any()
    @JvmField val waiters: MutableList<Any?> = mutableListOf()
}

/** The states of a recomposer. */
enum class RecomposerState { ShutDown, Idle }

/** A recomposer: its state and the cause it was closed for, under its lock. */
class RecomposeRunner {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = MutableStateFlow(RecomposerState.Idle)
}
