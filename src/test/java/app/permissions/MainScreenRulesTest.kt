/*
 * Checks three rules the main screen relies on, with Robolectric running the real activity. One
 * test forces Build.VERSION.SDK_INT through reflection and reads the permission list and type that
 * getRequiredPermissions returns at each level. Another feeds a permission-result map to
 * DispatchLambda to see how a denial is classed, and the rest reopen the main screen from a given
 * source under a given remote config and read the route the app settles on. SDK_INT and the fake
 * billing store are static, so the @After step restores SDK_INT to 35 and clears the store, while
 * the class hooks set and reset the shared remote config.
 */
package app.permissions

import app.remoteconfig.model.PaywallConfig
import android.Manifest
import android.app.Application
import android.os.Build
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionManager
import app.compose.support.getRequiredPermissions
import app.host.App
import app.host.MainActivity
import app.host.ScreenTestSupport
import app.host.ScreenTestSupport.await
import app.permissions.model.PermissionType
import app.ui.compose.DispatchLambda
import billing.client.BillingClientImpl
import billing.isPremium
import functions.Callback1
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import permissions.PermissionResult

/** The rules the main screen's jobs rest on: the permission set per API level, a denial's kind and the launch paywall. */
@RunWith(RobolectricTestRunner::class)
class MainScreenRulesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun clear() {
        // SDK_INT is process-wide static state, so a lowered value left behind would change the
        // permission set for every later test in the same run.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        BillingClientImpl.resetStore()
    }

    @Test
    fun theRequiredPermissionsFollowTheApiLevel() {
        // The level is set before each call because getRequiredPermissions reads SDK_INT on every
        // call; at(31), for instance, must return the three Bluetooth permissions with type
        // BLUETOOTH.
        fun at(level: Int): Pair<List<String>, PermissionType> {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)
            return getRequiredPermissions().let { it.permissions to it.type }
        }
        val bluetooth = listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)
        assertEquals(bluetooth to PermissionType.BLUETOOTH, at(31))
        // The pairs 31/30 and 29/28 pin both boundaries: Bluetooth from 31 up, fine location at 29
        // and 30, and coarse location at 28.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION) to PermissionType.LOCATION, at(30))
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION) to PermissionType.LOCATION, at(29))
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION) to PermissionType.LOCATION, at(28))
    }

    @Test
    fun aDenialIsPermanentOnlyWhenADeniedPermissionMayShowNoRationale() {
        val connect = Manifest.permission.BLUETOOTH_CONNECT
        // Only BLUETOOTH_CONNECT is denied, and it is marked as one that may still show a
        // rationale, so the denial must come back as not permanent.
        shadowOf(rule.activity.packageManager).setShouldShowRequestPermissionRationale(connect, true)
        var result: Any? = null
        // The callback keeps whatever DispatchLambda hands over; the cast below fails the test
        // unless that is a PermissionResult.Denied.
        val callback = object : Callback1 { override fun invoke(p1: Any?): Any? { result = p1; return Unit } }
        // The map grants scan and denies connect, so exactly one permission is denied.
        DispatchLambda(callback, 28, rule.activity).invoke(mapOf(Manifest.permission.BLUETOOTH_SCAN to true, connect to false))
        assertEquals(false, (result as PermissionResult.Denied).isPermanentlyDenied)
    }

    /** Opens the main screen anew from [source] with [config] and tells the route the app ends on. */
    private fun arrive(source: String, config: Map<String, String>): String {
        val navController = rule.activity.navController
        // The config is set before navigating because every call reopens the screen, and the
        // decision reads these values when that screen starts.
        ScreenTestSupport.remoteConfig(config)
        rule.runOnUiThread { navController.navigate("main_screen_start_style/$source") }
        // The decision is made once the screen's view model starts; the paywall, if any, opens then.
        repeat(3) { rule.waitForIdle(); Thread.sleep(150) }
        val entry = navController.currentBackStackEntry!!
        // The destination route is a pattern, so its {source} placeholder is replaced by the real
        // argument; a stay on the main screen after arriving from SPLASH therefore returns
        // "main_screen_start_style/SPLASH".
        return entry.destination.route!!.replace("{source}", @Suppress("DEPRECATION") entry.arguments?.get("source").toString())
    }

    /**
     * Builds one paywall config with enabled set to false and the default config's sku id; the key
     * chooses which launch paywall is switched off.
     */
    private fun disabled(key: String) = mapOf(key to """{"paywall_type":"v3","enabled":false,"sku_id":"${PaywallConfig().skuId}"}""")

    @Test
    fun aNonProUserFromTheAppStartSeesTheAppStartPaywallWhenItIsEnabled() {
        // With an empty config, a non-Pro user arriving from SPLASH must end on the APP_START
        // paywall.
        assertEquals("paywall_screen/APP_START", arrive("SPLASH", emptyMap()))
    }

    @Test
    fun theLaunchPaywallFollowsTheSourceItsConfigAndPro() {
        // Disabling only the app-start paywall still sends ONBOARDING arrivals to their own
        // paywall while SPLASH stays on the main screen; disabling the onboarding paywall keeps
        // ONBOARDING on the main screen.
        assertEquals("paywall_screen/ONBOARDING", arrive("ONBOARDING", disabled("app_start_paywall_config")))
        assertEquals("main_screen_start_style/SPLASH", arrive("SPLASH", disabled("app_start_paywall_config")))
        assertEquals("main_screen_start_style/ONBOARDING", arrive("ONBOARDING", disabled("onboarding_paywall_config")))
        val app = ApplicationProvider.getApplicationContext<App>()
        // A paid purchase of the default sku is recorded, and the wait on isPremiumFlow ensures
        // Pro is seen before the last arrival, which must skip the paywall even with an empty
        // config.
        BillingClientImpl.recordPurchase(app, PaywallConfig().skuId, pending = false)
        val subscriptions = SubscriptionManager(app.billingManager as app.billing.BillingManagerImpl)
        rule.await { subscriptions.isPremiumFlow.value.isPremium }
        assertEquals("main_screen_start_style/SPLASH", arrive("SPLASH", emptyMap()))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun config() = ScreenTestSupport.remoteConfig(ScreenTestSupport.noLaunchPaywall)

        @JvmStatic
        @AfterClass
        fun reset() = ScreenTestSupport.reset()
    }
}
