package androidx.compose.ui.node

import androidx.compose.ui.Modifier

/** A layout node as DispatchLambda names it: V sets its modifier. */
class a_2 {
    @JvmField
    var modifier: Modifier = Modifier

    fun V(value: Modifier) {
        modifier = value
    }
}
