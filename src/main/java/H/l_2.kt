@file:JvmName("l_2")

package H

import androidx.compose.runtime.Composer

/** The value a slot holds before anything is remembered in it. */
@JvmField
val A: Any = Composer.Empty
