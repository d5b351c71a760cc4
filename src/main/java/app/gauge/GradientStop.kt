package app.gauge

import Z.q_2
import androidx.compose.ui.graphics.Color

/** One colour of the gauge's gradient, and the gauge's default colours. */
class GradientStop(value: Long) : q_2(value) {
    companion object {
        /** Ticks and needle. */
        @JvmField
        val defaultColor: Long = Color(0xFF37474F).value.toLong()

        /** The hub's disc. */
        @JvmField
        val defaultNeedleColor: Long = Color(0xFFECEFF1).value.toLong()

        /** The hub's ring. */
        @JvmField
        val defaultLabelColor: Long = Color(0xFF37474F).value.toLong()
    }
}
