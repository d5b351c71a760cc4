@file:JvmName("l_2")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o0

import androidx.compose.ui.node.ComposeUiNode

@JvmField
val v: Any = ComposeUiNode.Companion
