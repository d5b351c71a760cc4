package composables

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda held outside composition, as the compiler keeps its singletons; a block that
 * is one already (a layout's materializer) is used as it is.
 */
class ComposableBlock(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by (block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block))
