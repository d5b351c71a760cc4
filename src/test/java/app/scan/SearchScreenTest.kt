/*
 * Opens the search screen on top of the main screen and checks how it steps through its checks and
 * what it lists once scanning. setUp sets the three conditions the screen depends on, namely
 * Bluetooth permissions, location and the adapter's enabled state, through Robolectric shadows.
 * open() navigates to search_screen only after the main screen has settled. Tests press the button
 * for the first failing check, answer the resulting permission request or activity result
 * themselves, and then wait for the next check's button or for the device list, reading logged
 * events from TrackingServer.events. Scan results are injected through the callback the screen
 * registered on the shadow LE scanner, and the paired device's signal through its shadow GATT
 * connection.
 */
package app.scan

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.host.MainActivity
import app.host.ScreenTestSupport
import app.host.ScreenTestSupport.await
import app.host.ScreenTestSupport.eventNames
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.server.TrackingServer

/** The search screen's jobs, opened from the main screen. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * setUp, device() and the scanner lookup all act on this one default adapter, so devices and
     * states set through it are the ones the screen sees.
     */
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val permissions =
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun clear() = TrackingServer.events.clear()

    private fun waitFor(condition: () -> Boolean) = rule.await(condition)

    private fun shows(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun route() = rule.activity.navController.currentBackStackEntry?.destination?.route

    /**
     * The flags match the checks in the order the screen presents them: permission first, then
     * location, then Bluetooth.
     */
    private fun setUp(granted: Boolean, location: Boolean, bluetooth: Boolean) {
        if (granted) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(location)
        shadowOf(adapter).setEnabled(bluetooth)
    }

    private fun open() {
        // The main screen must be showing first so that the search screen sits on top of it, which
        // the back test relies on.
        waitFor { route() == "main_screen_start_style/{source}" }
        rule.runOnUiThread { rule.activity.navController.navigate("search_screen") }
        waitFor { route() == "search_screen" }
    }

    /**
     * Takes the pending for-result launch and checks its action, so a wrong intent fails before
     * any result is sent back.
     */
    private fun startedForResult(action: String) = shadowOf(rule.activity).nextStartedActivityForResult.also {
        assertEquals(action, it.intent.action)
    }

    @Test
    fun openingLogsAndShowsTheFirstFailingCheckWithItsButton() {
        setUp(granted = false, location = false, bluetooth = false)
        open()
        waitFor { shows("Grant permission") }
        // The shown event records the permission state at opening; single() also fails if it was
        // logged more than once.
        val shown = TrackingServer.events.single { it.getString("event_type") == "search_screen_shown" }.getJSONObject("event_properties")
        assertEquals(false, shown.getBoolean("bluetooth_permissions_granted"))
        // Each step fixes one more condition, then pops and reopens the screen, since the checks
        // are read on opening: with permission granted the first failing check becomes location,
        // and with location on it becomes Bluetooth.
        for ((fixed, button) in listOf({ setUp(true, false, false) } to "Enable location", { setUp(true, true, false) } to "Enable Bluetooth")) {
            rule.runOnUiThread { rule.activity.navController.popBackStack() }
            fixed()
            open()
            waitFor { shows(button) }
        }
    }

    @Test
    fun grantPermissionAsksForItAndTheGrantGoesOnToTheNextCheck() {
        setUp(granted = false, location = false, bluetooth = true)
        open()
        waitFor { shows("Grant permission") }
        rule.onNodeWithText("Grant permission").performClick()
        waitFor { shadowOf(rule.activity).lastRequestedPermission != null }
        val request = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        // The permission request is made from the search screen without leaving it.
        assertEquals("search_screen", route())
        shadowOf(app).grantPermissions(*permissions)
        // Location is still off, so after the grant the next failing check, location, has to
        // appear.
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        waitFor { shows("Enable location") }
        assertTrue("bluetooth_permission_granted" in eventNames())
    }

    @Test
    fun aPermanentDenialShowsTheSnackbarWhoseActionOpensTheAppSettings() {
        setUp(granted = false, location = true, bluetooth = true)
        open()
        waitFor { shows("Grant permission") }
        rule.onNodeWithText("Grant permission").performClick()
        waitFor { shadowOf(rule.activity).lastRequestedPermission != null }
        val request = shadowOf(rule.activity).lastRequestedPermission
        // The permissions stay denied on the shadow with no rationale flagged, so this DENIED
        // result counts as permanent and the snackbar appears.
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_DENIED })
        waitFor { shows("Bluetooth permission was denied") }
        rule.onNodeWithText("Settings").performClick()
        waitFor { ScreenTestSupport.appSettingsOpened() }
        assertTrue("open_app_system_settings_clicked" in eventNames())
    }

    @Test
    fun enableLocationOpensItsSettingsAndComingBackChecksAgain() {
        setUp(granted = true, location = false, bluetooth = false)
        open()
        waitFor { shows("Enable location") }
        rule.onNodeWithText("Enable location").performClick()
        waitFor { shadowOf(rule.activity).peekNextStartedActivityForResult() != null }
        val started = startedForResult(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Location is switched on before a CANCELED result is returned, so the screen has to check
        // again on return whatever the result code, and then move on to Bluetooth.
        setUp(granted = true, location = true, bluetooth = false)
        shadowOf(rule.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        waitFor { shows("Enable Bluetooth") }
        assertTrue(listOf("enable_location_clicked", "location_enabled").all { it in eventNames() })
    }

    @Test
    fun enableBluetoothAsksForItAndEnablingItStartsTheScan() {
        setUp(granted = true, location = true, bluetooth = false)
        open()
        waitFor { shows("Enable Bluetooth") }
        rule.onNodeWithText("Enable Bluetooth").performClick()
        waitFor { shadowOf(rule.activity).peekNextStartedActivityForResult() != null }
        val started = startedForResult(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // The adapter is turned on before RESULT_OK is delivered, so the recheck finds Bluetooth
        // enabled and the device list appears.
        shadowOf(adapter).setEnabled(true)
        shadowOf(rule.activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        waitFor { shows("Nearby devices") }
        assertTrue("bluetooth_enable_accepted" in eventNames())
    }

    @Test
    fun scanResultsAndPairedDevicesAreListedWithTheirSignalAndATapOpensTheDevice() {
        val paired = device("00:11:22:33:44:55", "Watch")
        // The paired device is registered as bonded before the screen opens, so it is listed
        // alongside the scanned device.
        shadowOf(adapter).setBondedDevices(setOf(paired))
        setUp(granted = true, location = true, bluetooth = true)
        open()
        waitFor { shows("Nearby devices") }
        // single() also checks that the screen registered exactly one scan callback.
        val callback = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
        val tag = device("AA:BB:CC:DD:EE:FF", "Tag")
        // Three results for Tag at -60, -62 and -64 dBm; their median, -62, is what its row must
        // show.
        repeat(3) { callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(tag, null, -60 - 2 * it, System.nanoTime())) }
        // The paired device reads 5 dBm from now on: too strong, so it is shifted down by 70 and flagged.
        waitFor { shadowOf(paired).bluetoothGatts.isNotEmpty() }
        // The RSSI is set on the GATT connection the screen opened for the paired device, which is
        // why the wait above has to come first.
        shadowOf(shadowOf(paired).bluetoothGatts.single()).setRssi(5)
        // Both rows are matched as substrings: -62 for Tag, and -65 (5 minus 70) with its mark for
        // the paired device.
        waitFor { shows("-62 dBm") && shows("-65 dBm*") }
        rule.onNodeWithText("Tag").performClick()
        waitFor { route() == "device_details_screen/{device}" }
        // The argument is URL-encoded JSON, so it is decoded before comparing; displayName equals
        // the name for this device.
        val device = Uri.decode(rule.activity.navController.currentBackStackEntry!!.arguments!!.getString("device"))
        assertEquals("""{"address":"AA:BB:CC:DD:EE:FF","name":"Tag","displayName":"Tag"}""", device)
    }

    @Test
    fun backLeavesForTheMainScreen() {
        // Bluetooth is off, so the screen is still on a check rather than scanning when back is
        // pressed.
        setUp(granted = true, location = true, bluetooth = false)
        open()
        rule.waitForIdle()
        // Back goes through the dispatcher on the UI thread, the same way a system back press
        // would arrive.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor { route() == "main_screen_start_style/{source}" }
    }

    private fun device(address: String, name: String): BluetoothDevice =
        adapter.getRemoteDevice(address).also { shadowOf(it).setName(name) }

    companion object {
        @JvmStatic
        @BeforeClass
        fun config() = ScreenTestSupport.remoteConfig(ScreenTestSupport.noLaunchPaywall)

        @JvmStatic
        @AfterClass
        fun reset() = ScreenTestSupport.reset()
    }
}
