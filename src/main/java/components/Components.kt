package components

import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import ads.BannerAd
import ads.LoadedBannerAd
import app.ui.compose.signalText
import bluetooth.scan.model.DeviceReading
import theme.LocalAppColors

/** The horizontal padding of the app's screens. */
val ScreenPadding = 24.dp

/** One device of the list: its name (or address) and its signal; a tap hands the device on. */
@Composable
fun DeviceItem(item: Any?, onClick: (Any?) -> Unit) {
    val device = item as DeviceReading
    Row(
        Modifier.fillMaxWidth().clickable { onClick(device) }.padding(horizontal = ScreenPadding, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(device.deviceName ?: device.deviceAddress, Modifier.weight(1f), color = LocalAppColors.current.content, fontSize = 16.sp)
        Text(signalText(device.signalStrength), color = LocalAppColors.current.content.copy(alpha = 0.6f), fontSize = 14.sp)
    }
}

/** The banner area at the foot of a screen: the loaded banner's view, or nothing. */
@Composable
fun PermissionGroup(permissions: BannerAd) {
    if (permissions is LoadedBannerAd) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            AndroidView(factory = { context -> FrameLayout(context) }, update = { frame ->
                if (permissions.view.parent !== frame) {
                    (permissions.view.parent as? FrameLayout)?.removeView(permissions.view)
                    frame.removeAllViews()
                    frame.addView(permissions.view)
                }
            })
        }
    }
}
