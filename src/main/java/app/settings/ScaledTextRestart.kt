/*
 * A restart lambda that calls SimpleItemText again with the modifier, text, alpha and flags stored
 * when it was made.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

/** Restarts ScaledText with the same arguments. */
class ScaledTextRestart(
    private val modifier: Modifier?,
    private val text: String,
    private val alpha: Float,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The composer's own flags are ignored. The stored flags have their lowest bit set, which
     * Compose treats as forced, so the call is redrawn and not skipped.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ScreenComponentsKt.SimpleItemText(modifier, text, alpha, composer, updateChangedFlags(changed or 1), defaults)
}
