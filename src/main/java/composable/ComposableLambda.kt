package composable

import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda made once, as the compiled code's singletons make it: the runtime's, under its key. */
open class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
