package animation

import compose.recomposer.EffectHandle

// The NavHost's content transition as the copied library code (NavHostLambda kind 2, DragLambda kinds 1 and 3) types it.

interface ContentScope

interface ContentScopeImpl : ContentScope {
    fun initialState(): Any?

    fun targetState(): Any?
}

class EnterSpec(@JvmField val data: TransitionData = TransitionData()) {
    companion object {
        @JvmField
        val NONE = EnterSpec()
    }
}

class ExitSpec(@JvmField val data: TransitionData = TransitionData()) {
    companion object {
        @JvmField
        val NONE = ExitSpec()
    }
}

class TransitionSpec(@JvmField val enter: EnterSpec, @JvmField val exit: ExitSpec, @JvmField val zIndex: Float, defaults: Int)

/** A scale transition growing from or shrinking to [origin] (a packed transform origin). */
class ScaleSpec(@JvmField val origin: Long)

/** The parts of an enter or exit transition. */
class TransitionData(@JvmField val scale: ScaleSpec? = null)

/** Where an animated visibility is: entering, visible, exiting. */
enum class VisibilityPhase { PreEnter, Visible, PostExit }

/** Undoes what a DragLambda effect did, when it leaves the composition. */
class DisposeAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : EffectHandle {
    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, if (first is saveable.RegistryEntry) 1 else 2)

    override fun dispose() {
        when (kind) {
            0 -> (first as snapshot.StateList).remove(second)
            1 -> (second as saveable.SaveableHolder).registries.remove(third)
            else -> (third as snapshot.StateList).remove(second)
        }
    }
}
