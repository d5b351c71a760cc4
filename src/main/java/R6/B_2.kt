@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package R6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier

/** Compose runtime helpers that the compiled code calls under this name. */
object B_2 {
    /** The composable lambda of block, remembered in the composition under key. */
    @JvmStatic
    fun j(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** Fails: a layout was emitted into a composition whose applier takes no layout nodes. */
    @JvmStatic
    fun s(): Unit = invalidApplier()
}
