@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package box

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance

/** A Box's scope under the compiled code's type (w.r_2). */
class BoxScopeOf(scope: BoxScope) : w.r_2, BoxScope by scope {
    companion object {
        @JvmField
        val INSTANCE = BoxScopeOf(BoxScopeInstance)
    }
}
