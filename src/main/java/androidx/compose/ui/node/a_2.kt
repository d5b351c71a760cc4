package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import nodes.NodeOwner

/** A layout node as the copied library code names it: V sets its modifier, [I] is the view that owns it. */
class a_2 {
    @JvmField
    var modifier: Modifier = Modifier

    @JvmField
    var I: NodeOwner? = null

    fun V(value: Modifier) {
        modifier = value
    }
}
