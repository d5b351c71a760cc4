package animation

// The NavHost's content transition as the copied library code (NavHostLambda kind 2) types it.

interface ContentScope

interface ContentScopeImpl : ContentScope {
    fun initialState(): Any?

    fun targetState(): Any?
}

class EnterSpec {
    companion object {
        @JvmField
        val NONE = EnterSpec()
    }
}

class ExitSpec {
    companion object {
        @JvmField
        val NONE = ExitSpec()
    }
}

class TransitionSpec(@JvmField val enter: EnterSpec, @JvmField val exit: ExitSpec, @JvmField val zIndex: Float, defaults: Int)
