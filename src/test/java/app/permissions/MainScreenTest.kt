/*
 * Runs the main screen through MainActivity under Robolectric and checks its jobs: which Pro
 * button remote config picks, whether a Pro user sees one, and what tapping Scan does depending on
 * the permissions granted and Bluetooth's state. Tests act through Compose semantics and answer
 * permission requests and activity results themselves through the activity's shadow. They also
 * read the events the app logs from TrackingServer.events. The remote config is set once per class
 * before the activity starts, and after each test the logged events and the fake billing store are
 * cleared, so one test's purchase or events are not seen by the next.
 */
package app.permissions

import app.remoteconfig.model.PaywallConfig
import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.host.MainActivity
import app.host.ScreenTestSupport
import app.host.ScreenTestSupport.await
import app.host.ScreenTestSupport.eventNames
import billing.client.BillingClientImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.server.TrackingServer

/** The main screen's jobs, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The three Bluetooth permissions in the order the screen must request them; the request
     * assertion compares lists, so the order matters.
     */
    private val bluetoothPermissions =
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun clear() {
        TrackingServer.events.clear()
        BillingClientImpl.resetStore()
    }

    companion object {
        // Set before the app's start reads it: no app-start paywall, Pro button v2.
        @JvmStatic
        @BeforeClass
        fun config() = ScreenTestSupport.remoteConfig(ScreenTestSupport.noLaunchPaywall + mapOf("main_pro_button_type" to "v2"))

        @JvmStatic
        @AfterClass
        fun reset() = ScreenTestSupport.reset()
    }

    private fun waitFor(condition: () -> Boolean) = rule.await(condition)

    /**
     * Returns the destination's route pattern with placeholders such as {source} left in, which is
     * why tests compare against "main_screen_start_style/{source}".
     */
    private fun route() = rule.activity.navController.currentBackStackEntry?.destination?.route

    /**
     * Sets the enabled state on the default adapter's shadow before Scan is tapped.
     */
    private fun bluetooth(enabled: Boolean) = shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(enabled)

    private fun tapScan() {
        // Waits for the main screen first, because the activity may still be on another route when
        // the test begins.
        waitFor { route() == "main_screen_start_style/{source}" }
        rule.onNodeWithText("Scan").performClick()
        rule.waitForIdle()
    }

    @Test
    fun theMainScreenShowsTheScanButtonAndTheProButtonThatRemoteConfigNames() {
        rule.onNodeWithText("Scan").assertExists()
        // The v2 tag follows from the class config's main_pro_button_type; the button appears only
        // after the screen loads, hence the wait.
        waitFor { rule.onAllNodesWithTagExists("pro_button_v2") }
        rule.onNodeWithText("Get Pro").assertExists()
    }

    @Test
    fun aProUserSeesNoProButton() {
        // Recording a non-pending purchase of the default sku makes the user Pro; the wait then
        // checks that neither button variant remains.
        BillingClientImpl.recordPurchase(app, PaywallConfig().skuId, pending = false)
        waitFor { !rule.onAllNodesWithTagExists("pro_button_v2") && !rule.onAllNodesWithTagExists("pro_button_v1") }
        rule.onNodeWithText("Scan").assertExists()
    }

    @Test
    fun scanWithoutPermissionsAsksForThemAndTheGrantGoesOnToTheSearchScreen() {
        bluetooth(enabled = true)
        tapScan()
        // The shadow keeps the last request, so the permissions, their order and the request code
        // all come from what the screen actually asked for.
        val request = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(bluetoothPermissions.toList(), request.requestedPermissions.toList())
        waitFor { "bluetooth_permissions_missing" in eventNames() }
        // The shadow grant comes before onRequestPermissionsResult, and there are three GRANTED
        // codes, one for each requested permission, just as a real grant would arrive.
        shadowOf(app).grantPermissions(*bluetoothPermissions)
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        waitFor { route() == "search_screen" }
        assert("bluetooth_permission_granted" in eventNames())
    }

    @Test
    fun scanWithBluetoothOffAsksToEnableItAndAcceptingGoesOnToTheSearchScreen() {
        shadowOf(app).grantPermissions(*bluetoothPermissions)
        bluetooth(enabled = false)
        tapScan()
        // The enable request is launched for a result, so the test waits for it, checks its action
        // and sends RESULT_OK back itself.
        waitFor { shadowOf(rule.activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, started.intent.action)
        shadowOf(rule.activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, null)
        waitFor { route() == "search_screen" }
        assert("bluetooth_enable_accepted" in eventNames())
    }

    @Test
    fun scanWithPermissionsAndBluetoothOpensTheSearchScreen() {
        shadowOf(app).grantPermissions(*bluetoothPermissions)
        bluetooth(enabled = true)
        tapScan()
        waitFor { route() == "search_screen" }
        // The search screen's own event is filtered out because its position is not fixed; the
        // last two remaining events must be the screen shown and then the permissions being
        // available.
        assertEquals(listOf("main_screen_shown", "bluetooth_permissions_available"), eventNames().filter { it != "search_screen_shown" }.takeLast(2))
    }

    @Test
    fun aPermanentDenialShowsTheSnackbarWhoseActionOpensTheAppSettings() {
        // Nothing is granted, so Scan triggers a request; all three permissions are then denied
        // with no rationale flagged, which makes the denial permanent and brings up the snackbar.
        tapScan()
        val request = shadowOf(rule.activity).lastRequestedPermission
        shadowOf(app).denyPermissions(*bluetoothPermissions)
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_DENIED })
        waitFor { rule.onAllNodesWithTextExists("Settings") }
        rule.onNodeWithText("Bluetooth permission was denied", substring = true).assertExists()
        rule.onNodeWithText("Settings").performClick()
        waitFor { ScreenTestSupport.appSettingsOpened() }
    }

    @Test
    fun theProButtonLogsItsVariantAndOpensTheMainScreenButtonPaywall() {
        waitFor { rule.onAllNodesWithTagExists("pro_button_v2") }
        rule.onNodeWithTag("pro_button_v2").performClick()
        waitFor { route() == "paywall_screen/{source}" }
        @Suppress("DEPRECATION")
        assertEquals("MAIN_SCREEN_BUTTON", rule.activity.navController.currentBackStackEntry?.arguments?.get("source").toString())
        // single() also checks that the click was logged exactly once.
        val event = TrackingServer.events.single { it.getString("event_type") == "main_screen_pro_button_clicked" }
        assertEquals("v2", event.getJSONObject("event_properties").getString("pro_button_type"))
    }

    /**
     * These helpers report whether matching nodes exist instead of failing, so they can be used
     * inside waits.
     */
    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTagExists(tag: String) =
        onAllNodes(androidx.compose.ui.test.hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()

    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTextExists(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()
}
