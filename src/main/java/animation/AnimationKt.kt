@file:JvmName("AnimationKt")

package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

/** The animation spec animateFloatAsState uses when given none. */
@JvmField
val DefaultState: AnimationSpec<Float> = spring()
