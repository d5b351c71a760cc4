@file:JvmName("ComposerKt")

package compose.recomposer

import androidx.compose.runtime.Composer

/** The value a slot holds before anything is remembered in it. */
@JvmField
val Empty: Any = Composer.Empty
