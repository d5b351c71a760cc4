package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import H.s_2

/** Restarts ScaledText with the same arguments. */
class ScaledTextRestart(
    private val modifier: Modifier?,
    private val text: String,
    private val alpha: Float,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ScreenComponentsKt.SimpleItemText(modifier, text, alpha, composer, s_2.n(changed or 1), defaults)
}
