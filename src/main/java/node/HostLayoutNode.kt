package node

import androidx.compose.ui.Modifier
import nodes.NodeOwner

/** A layout node as the copied library code sees it: setModifier sets its modifier, [owner] is the view that owns it. */
class HostLayoutNode {
    @JvmField
    var modifier: Modifier = Modifier

    @JvmField
    var owner: NodeOwner? = null

    fun setModifier(value: Modifier) {
        modifier = value
    }
}
