package app.host

import androidx.navigation.NavArgument
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import tracking.server.TrackingServer

/** What the screen tests set up before MainActivity starts, and read after. */
object ScreenTestSupport {
    /** Activates [values] as the remote config before the app reads it. */
    fun remoteConfig(values: Map<String, String>) {
        FirebaseRemoteConfig.serverValues = values
        Firebase.remoteConfig.fetchAndActivate()
    }

    /** The app-start paywall off, so the main screen stays in front. */
    val noLaunchPaywall = mapOf("app_start_paywall_config" to """{"paywall_type":"v3","enabled":false,"sku_id":"fitbitfinder.inapp.pro.lt_6.99"}""")

    fun reset() {
        remoteConfig(emptyMap())
        FirebaseRemoteConfig.serverValues = null
        TrackingServer.events.clear()
    }

    /** The names of the events the app has sent. */
    fun eventNames(): List<String> = TrackingServer.events.map { it.getString("event_type") }

    fun waitFor(message: String = "timed out", condition: () -> Boolean) {
        repeat(400) {
            if (condition()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(message, condition())
    }

    /**
     * Routes the screens open that other issues build: a blank destination stands for each that the
     * graph lacks, so that navigating to it can be seen.
     */
    fun standIns(navController: NavHostController, vararg routes: String) {
        val navigator = navController.navigatorProvider.getNavigator(ComposeNavigator::class.java)
        for (route in routes.filter { navController.graph.findNode(it) == null }) {
            navController.graph.addDestination(ComposeNavigator.Destination(navigator) { }.apply {
                this.route = route
                Regex("\\{(\\w+)\\}").findAll(route).forEach { addArgument(it.groupValues[1], NavArgument.Builder().setType(NavType.StringType).build()) }
            })
        }
    }
}
