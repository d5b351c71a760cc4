package app.settings

import androidx.compose.runtime.Composer

/** A settings section's title (kind 14), in the content colour at half alpha. */
class SectionTitleContent(private val kind: Int, private val title: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ScreenComponentsKt.ColoredText(0, 3, 0L, composer, null, title)
}
