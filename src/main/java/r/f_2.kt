package r

import androidx.compose.runtime.Composer
import app.settings.ScreenComponentsKt

/** A settings section's title (kind 14), in the content colour at half alpha. */
class f_2(private val kind: Int, private val title: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ScreenComponentsKt.ColoredText(0, 3, 0L, composer, null, title)
}
