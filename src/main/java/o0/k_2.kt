@file:JvmName("k_2")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package o0

import androidx.compose.ui.node.ComposeUiNode

// A layout node's constructor and setters under the compiled code's names.

@JvmField
val b: j_2 = object : j_2 {
    override fun invoke(): Any = ComposeUiNode.Constructor.invoke()
}

@JvmField
val d: i_2 = setter(ComposeUiNode.SetResolvedCompositionLocals)

@JvmField
val e: i_2 = setter(ComposeUiNode.SetMeasurePolicy)

@JvmField
val f: i_2 = setter(ComposeUiNode.SetCompositeKeyHash)

private fun <V> setter(set: (ComposeUiNode, V) -> Unit): i_2 = object : i_2 {
    override fun invoke(node: Any?, value: Any?) = set(node as ComposeUiNode, value as V)
}
