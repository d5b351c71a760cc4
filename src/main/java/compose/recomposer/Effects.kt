package compose.recomposer

// A state and an effect scope as the copied library code (NavHostLambda kinds 0 and 2) types them.

interface AnimatedFloat {
    fun getValue(): Any?
}

interface EffectScope

/** What a DisposableEffect's body hands back, as the copied library code types it. */
interface DisposableResult : androidx.compose.runtime.DisposableEffectResult

interface EffectHandle : DisposableResult
