@file:JvmName("AnimationKt")

package s

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The animation spec animateFloatAsState uses when given none. */
@JvmField
val DefaultState: AnimationSpec<Float> = spring()

/** animateFloatAsState's body: the value animated towards [targetValue]. */
@Composable
fun animateFloat(
    targetValue: Float,
    typeConverter: TwoWayConverter<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    visibilityThreshold: Float?,
    label: String,
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> = animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label, finishedListener)
