@file:JvmName("k_2")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package p5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.ComposeUiNode

// The steps of an inlined Layout that the compiled code calls under these names.

/** Sets the node's composite key hash. */
fun k(keyHash: Int, composer: Composer, value: Int, block: (Any?, Any?) -> Unit) {
    composer.updateRememberedValue(keyHash)
    composer.apply<Any?, Any?>(value, block)
}

/** Runs the layout's modifier materializer, then opens the group of its content. */
fun l(changed: Int, materializer: Any, updater: H.N0_2, composer: Composer, key: Int) {
    (materializer as ComposableLambda).invoke(SkippableUpdater<ComposeUiNode>(updater.composer), composer, changed)
    composer.startReplaceableGroup(key)
}

/** Closes a layout's groups: true ends its node, false a group. */
fun n(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    for (isNode in booleanArrayOf(first, second, third, fourth)) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
