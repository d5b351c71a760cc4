package r6

import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

// Hilt's component types under the names getComponent in AppHelpersKt.kt uses.

typealias a_2 = GeneratedComponent
typealias b_2 = GeneratedComponentManager<*>

