package app.settings

import ads.BannerAd
import ads.LoadedBannerAd
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

/** A screen's banner: the loaded ad's view across the screen, or nothing while there is none. */
@Composable
@JvmName("Banner")
fun Banner(banner: BannerAd, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    if (banner is LoadedBannerAd) {
        AndroidView({ banner.view }, modifier.fillMaxWidth().background(color))
    }
}
