package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

// The layout scopes and arrangements as the compiled code types them: the library's own, under these names.

/** A Column's scope; e is its weight(1f). */
interface t_2 : ColumnScope {
    companion object {
        @JvmStatic
        fun e(modifier: Modifier): Modifier = u_2.a.run { modifier.weight(1f) }
    }
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class u_2 private constructor() : t_2, ColumnScope by androidx.compose.foundation.layout.ColumnScopeInstance {
    companion object {
        @JvmField
        val a = u_2()
    }
}

/** A Box's scope. */
interface r_2 : BoxScope

/** A Row's scope; a is its weight(1f). */
interface X_2 : RowScope {
    companion object {
        @JvmStatic
        fun a(scope: RowScope): Modifier = scope.run { Modifier.weight(1f) }
    }
}

/** A vertical arrangement. */
interface d_2 : Arrangement.Vertical

/** A Row's scope under the compiled code's type. */
class RowScopeOf(scope: RowScope) : X_2, RowScope by scope
