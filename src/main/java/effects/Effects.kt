package effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// A shimmer placeholder effect, as rememberAppTheme (AppHelpersKt.kt) builds it.

/** The area the effect spans: the screen, nothing, or the drawn view. */
enum class EffectBounds { Screen, Empty, Unbounded }

/** The look of the effect. */
data class EffectTheme(
    val animationSpec: AnimationSpec<Float> = infiniteRepeatable(tween(800, 1500)),
    val layerCount: BlendMode = BlendMode.DstIn,
    val intensity: Float = 15f,
    val colors: List<Color> = listOf(Color.White.copy(alpha = 0.25f), Color.White, Color.White.copy(alpha = 0.25f)),
    val stops: List<Float>? = listOf(0f, 0.5f, 1f),
    val radius: Dp = 400.dp,
)

val LocalEffectTheme = staticCompositionLocalOf { EffectTheme() }

/** The animated part of the effect: its progress runs from -1 to 1 over and over. */
class EffectStyle(
    val animationSpec: AnimationSpec<Float>,
    val blendMode: BlendMode,
    val rotation: Float,
    val colors: List<Color>,
    val stops: List<Float>?,
    val widthPx: Float,
) {
    val progress = Animatable(-1f)

    suspend fun start() {
        progress.animateTo(1f, animationSpec)
    }
}

/** The effect a screen draws: its theme, animation and area (null: the drawn view's own). */
class EffectState(val theme: EffectTheme, val style: EffectStyle, val area: Rect?)

/** What an effect is disposed for. */
interface DisposeTarget
