/*
 * Forwards Layout's key-hash, materialize and group-closing steps to ComposerHelpers as static
 * calls the compiled code can reach. Each step passes its arguments through unchanged.
 */
package steps

import androidx.compose.runtime.Composer
import compose.recomposer.ComposeContent
import composables.ComposableBlock
import composer.ComposerHelpers

/** The steps of Layout's inline body that the compiled code calls as helpers (see composer.ComposerHelpers). */
object ComposeSteps {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, Unit>) =
        ComposerHelpers.setCompositeKeyHash(hash, composer, value, block)

    @JvmStatic
    fun materialize(changed: Int, materializer: ComposableBlock, content: ComposeContent, composer: Composer, key: Int) =
        ComposerHelpers.materializeNode(changed, materializer, content, composer, key)

    /**
     * The four flags reach endNodeGroups in the order given.
     */
    @JvmStatic
    fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = ComposerHelpers.endNodeGroups(composer, a, b, c, d)
}
