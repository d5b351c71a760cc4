package app.device

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import app.gauge.GaugeKt
import app.host.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The gauge: it draws its arc (far to near colours), ticks and needle, and refuses values outside 0..100. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GaugeTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Shows the gauge in a new view, which composes at once, so a refusal is thrown here. */
    private fun show(value: Int) = rule.runOnUiThread {
        rule.activity.setContentView(ComposeView(rule.activity).apply {
            setContent { GaugeKt.GaugeScreen(value, Modifier.width(300.dp), currentComposer, 0, 0) }
        })
    }

    @Test
    fun drawsTheArcFromFarToNearWithItsNeedle() {
        show(50)
        rule.waitForIdle()
        val root = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        fun drawn(color: Long) = pixels.any { pixel ->
            val argb = (color ushr 32).toInt()
            listOf(16, 8, 0).all { shift -> Math.abs((pixel shr shift and 0xFF) - (argb shr shift and 0xFF)) <= 8 }
        }
        assertTrue("far colour", drawn(app.gauge.GaugePalette.low))
        assertTrue("near colour", drawn(app.gauge.GaugePalette.high))
        assertTrue("ticks and needle", drawn(app.gauge.GradientStop.defaultColor))
    }

    /** A failed composition leaves the window unable to compose again, so each test refuses one value. */
    private fun assertRefused(value: Int) {
        val error = assertThrows(IllegalStateException::class.java) { show(value) }
        assertEquals("Invalid guage value $value", error.message)
    }

    @Test
    fun refusesValuesBelowZero() = assertRefused(-1)

    @Test
    fun refusesValuesAbove100() = assertRefused(101)
}
