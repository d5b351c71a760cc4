package compose.recomposer

// A state and an effect scope as the copied library code (NavHostLambda kinds 0 and 2) types them.

interface AnimatedFloat {
    fun getValue(): Any?
}

interface EffectScope

/** What a disposable effect returns: [dispose] runs when it leaves the composition. */
interface EffectHandle {
    fun dispose()
}
