package fonts

import androidx.compose.ui.text.font.FontFamily

/** The font family of the device screen's medium texts. */
object FontWeights {
    @JvmField
    val MEDIUM: FontFamily = FontFamily.SansSerif
}
