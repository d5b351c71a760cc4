@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v6

import ads.BannerAd
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Static helpers that compiled code calls under this name. */
object m_2 {
    /** A screen's banner: the loaded ad's view, or nothing. */
    @JvmStatic
    @Composable
    @JvmName("a")
    fun a(banner: BannerAd, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
        app.settings.Banner(banner, modifier, color)
}
