@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A Box's scope as the compiled code names it; a(modifier, alignment) is align. */
class b_2(scope: BoxScope) : w.r_2, BoxScope by scope {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

    companion object {
        @JvmField
        val a = b_2(BoxScopeInstance)
    }
}
