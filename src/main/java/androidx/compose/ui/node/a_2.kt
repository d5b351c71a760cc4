package androidx.compose.ui.node

import nodes.NodeOwner

/** A layout node as the copied library code names it: [I] is the view that owns it. */
class a_2 {
    @JvmField
    var I: NodeOwner? = null
}
