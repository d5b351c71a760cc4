package s

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring

/** Animation specs, easings and converters under the names the compiled code reads. */
object AnimationSpecs {
    /** The default spring that stops within [visibilityThreshold]. */
    @JvmStatic
    fun stepSpec(unused: Float, visibilityThreshold: Float, defaults: Int): SpringSpec<Float> =
        spring(visibilityThreshold = visibilityThreshold)
}

object EasingCurves {
    @JvmField
    val Linear: Easing = LinearEasing
}

object VectorConverter {
    @JvmField
    val FloatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
