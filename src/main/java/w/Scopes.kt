package w

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope

// The layout scopes as the compiled code types them: the library's own, under these names.

/** A Box's scope. */
interface r_2 : BoxScope

/** A Row's scope, wrapped (the settings top bar passes its Row's scope so). */
class RowScopeOf(scope: RowScope) : RowScope by scope
