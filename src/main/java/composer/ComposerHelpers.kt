package composer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import compose.recomposer.ComposeContent

/** The steps of Layout's inline body that the compiled code calls as helpers. */
object ComposerHelpers {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, Unit>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, block as Any?.(Int) -> Unit)
    }

    /** Applies the modifier to the node, then opens the group of the layout's content. */
    @JvmStatic
    fun materializeNode(
        changed: Int,
        materializer: (SkippableUpdater<Any?>, Composer, Int) -> Any?,
        content: ComposeContent,
        composer: Composer,
        key: Int,
    ) {
        materializer(SkippableUpdater(content.composer), composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes the content's group, the node and the layout's two groups. */
    @JvmStatic
    fun endNodeGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
