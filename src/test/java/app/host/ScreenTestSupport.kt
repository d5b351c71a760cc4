package app.host

import app.remoteconfig.model.PaywallConfig
import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.junit4.ComposeTestRule
import tracking.server.TrackingServer

/** What the screen tests set up before MainActivity starts, and read after. */
object ScreenTestSupport {
    /** Activates [values] as the remote config before the app reads it. */
    fun remoteConfig(values: Map<String, String>) {
        FirebaseRemoteConfig.serverValues = values
        Firebase.remoteConfig.fetchAndActivate()
    }

    /** The app-start paywall off, so the main screen stays in front. */
    val noLaunchPaywall = mapOf("app_start_paywall_config" to """{"paywall_type":"v3","enabled":false,"sku_id":"${PaywallConfig().skuId}"}""")

    fun reset() {
        remoteConfig(emptyMap())
        FirebaseRemoteConfig.serverValues = null
        TrackingServer.events.clear()
    }

    /** The names of the events the app has sent. */
    fun eventNames(): List<String> = TrackingServer.events.map { it.getString("event_type") }

    /** Whether the app has opened its page in the system settings (the activities started before it are passed over). */
    fun appSettingsOpened(): Boolean = generateSequence { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity }
        .any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS && it.dataString == "package:app.host" }

    /** Lets the app run (its looper, frames and background work) until [condition] holds. */
    fun ComposeTestRule.await(condition: () -> Boolean) {
        repeat(500) {
            waitForIdle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }
}
