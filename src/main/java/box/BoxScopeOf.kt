@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package box

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance

/** A Box's scope as the compiled code passes it on. */
class BoxScopeOf(scope: BoxScope) : BoxScope by scope {
    companion object {
        @JvmField
        val INSTANCE = BoxScopeOf(BoxScopeInstance)
    }
}
