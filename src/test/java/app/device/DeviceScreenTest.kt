/*
 * End-to-end Robolectric tests of the device details screen inside MainActivity. Each test sets
 * the permission, location and Bluetooth state through shadows and navigates to the screen with an
 * encoded Device. It then feeds BLE results through the shadow scanner's callback and advances the
 * main looper's clock. Finally it asserts on visible text, the view model's Loaded state,
 * activities started for a result, and TrackingServer's events. Some rules run on the wall clock,
 * so Thread.sleep is used alongside the shadow clock.
 */
package app.device

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import adstate.IdleAdState
import ads.LoadedBannerAd
import app.actions.MainViewModel
import app.bluetooth.screen.Loaded
import app.host.MainActivity
import app.remoteconfig.model.PaywallConfig
import app.host.ScreenTestSupport
import app.host.ScreenTestSupport.await
import app.host.ScreenTestSupport.eventNames
import app.ui.DeviceTypeCodec
import billing.client.BillingClientImpl
import bluetooth.scan.model.DeviceReading
import bluetooth.scan.model.Quality
import bluetooth.scan.model.SignalStrength
import distance.OneMeter
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tracking.server.TrackingServer

/** The device screen's jobs, opened from the app's start with a device the Bluetooth shadows feed. */
@RunWith(RobolectricTestRunner::class)
class DeviceScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The default adapter, shadowed so Bluetooth can be switched on and off and its LE scanner
     * reached.
     */
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * The three Bluetooth permissions are granted or denied together, and the request test expects
     * exactly these, in this order.
     */
    private val permissions =
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT)
    /**
     * Declared as a getter, so each use reads the shadow of the current vibrator service.
     */
    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun clear() {
        // TrackingServer.events is shared state, and clearing it keeps one test's events from
        // satisfying another test's checks.
        TrackingServer.events.clear()
        // Clears the pending purchase recorded by the rate-prompt test.
        BillingClientImpl.resetStore()
    }

    private fun waitFor(condition: () -> Boolean) = rule.await(condition)

    /**
     * Matches substrings, so a check such as Signal: -72 dBm finds a longer label.
     */
    private fun shows(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Returns the route pattern, such as device_details_screen/{device}, not the route with its
     * arguments filled in.
     */
    private fun route() = rule.activity.navController.currentBackStackEntry?.destination?.route

    /**
     * Sets the three states the screen checks, which decides the first prompt it shows; call this
     * before open.
     */
    private fun setUp(granted: Boolean, location: Boolean, bluetooth: Boolean) {
        if (granted) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(location)
        shadowOf(adapter).setEnabled(bluetooth)
    }

    /** Opens the device screen for the tag, as the search screen does. */
    private fun open() {
        // Waits for the start destination, so navigating does not race the NavHost's setup.
        waitFor { route() == "main_screen_start_style/{source}" }
        // The Device is encoded with the app's codec and then Uri-encoded, so it fits into a
        // single route segment.
        val device = Uri.encode(DeviceTypeCodec.codec.encode(Device(ADDRESS, "Tag", "Tag")))
        // navigate has to run on the UI thread.
        rule.runOnUiThread { rule.activity.navController.navigate("device_details_screen/$device") }
        // Waits for both the destination and the title text, meaning the screen has composed.
        waitFor { route() == "device_details_screen/{device}" && shows("Tag") }
    }

    /** Lets [ms] pass on the main thread's clock, in steps, with the background work landing in between. */
    private fun tick(ms: Long) {
        // Time is advanced in 100 ms steps and any remainder is dropped; for example, tick(1250)
        // advances 1200 ms.
        repeat((ms / 100).toInt()) {
            // A short real pause lets work on other threads post its results before the looper
            // runs.
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Lets composition settle after the last step.
        rule.waitForIdle()
    }

    /**
     * Created once per test instance, carrying the name the screen looks for.
     */
    private val tag by lazy { adapter.getRemoteDevice(ADDRESS).also { shadowOf(it).setName("Tag") } }

    /** The scan reads [rssi] from the tag [times] times. */
    private fun feed(rssi: Int, times: Int = 3) {
        // The callback only exists once the screen has started scanning.
        waitFor { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        // single() fails if more than one scan is registered.
        val callback = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
        // Each result carries rssi for the tag with no scan record, and times sets how many
        // samples arrive at once.
        repeat(times) { callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(tag, null, rssi, 0)) }
    }

    /** The activity the screen started for a result with [action] (others started before it are passed over). */
    private fun startedForResult(action: String): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor {
            // nextStartedActivityForResult consumes its entries, so intents with other actions are
            // passed over and discarded. The sequence ends at the first null.
            started = generateSequence { shadowOf(rule.activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == action }
            started != null
        }
        // This is never null once waitFor has returned.
        return started!!
    }

    private fun viewModel(): MainViewModel {
        val entry = rule.activity.navController.currentBackStackEntry!!
        // Returns the MainViewModel stored for the current back stack entry, created through
        // Hilt's factory if there is none yet.
        return ViewModelProvider(entry, HiltViewModelFactory(rule.activity, entry))[MainViewModel::class.java]
    }

    /**
     * Returns the properties of the latest event of that type, throwing NoSuchElementException
     * when there is none.
     */
    private fun properties(event: String) = TrackingServer.events.last { it.getString("event_type") == event }.getJSONObject("event_properties")

    @Test
    fun openingShowsTheFirstFailingCheckAndEachButtonLeadsOnToTracking() {
        // With all three states off, the permission prompt comes first.
        setUp(granted = false, location = false, bluetooth = false)
        open()
        waitFor { shows("Grant permission") && shows("needs the Bluetooth permission") }
        // The screen-shown event records the permission state at the moment the screen opens.
        assertFalse(properties("device_details_screen_shown").getBoolean("bluetooth_permissions_granted"))
        rule.onNodeWithText("Grant permission").performClick()
        waitFor { shadowOf(rule.activity).lastRequestedPermission != null }
        val request = shadowOf(rule.activity).lastRequestedPermission
        // All three permissions go out in a single request.
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*permissions)
        // The shadow grant and the delivered result agree, so the permission counts as granted
        // whichever one the screen reads.
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        waitFor { shows("Enable location") }
        rule.onNodeWithText("Enable location").performClick()
        val locationSettings = startedForResult(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        setUp(granted = true, location = true, bluetooth = false)
        // Location is already on when the result arrives. Because the result code is
        // RESULT_CANCELED, moving on depends on the rechecked location state rather than on the
        // code.
        shadowOf(rule.activity).receiveResult(locationSettings.intent, Activity.RESULT_CANCELED, null)
        // Back with location on and Bluetooth off, the screen asks to turn Bluetooth on at once.
        val enable = startedForResult(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        shadowOf(adapter).setEnabled(true)
        // Bluetooth is turned on before the OK result is delivered.
        shadowOf(rule.activity).receiveResult(enable.intent, Activity.RESULT_OK, null)
        waitFor { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        // After 1300 ms with no readings, the screen shows No signal.
        tick(1300)
        waitFor { shows("No signal") }
        val logged = eventNames()
        // Every step of the flow logs its own event.
        for (name in listOf("grant_bluetooth_permission_clicked", "bluetooth_permission_granted", "enable_location_clicked", "location_enabled", "bluetooth_enable_accepted")) {
            assertTrue(name, name in logged)
        }
        // The location click is attributed to the device details screen.
        assertEquals("source_device_details", properties("enable_location_clicked").getString("source"))
    }

    @Test
    fun bluetoothOffAsksToTurnItOnAndAPermanentDenialLeadsToTheAppSettings() {
        // With permission and location on but Bluetooth off, the Bluetooth prompt is the one
        // shown.
        setUp(granted = true, location = true, bluetooth = false)
        open()
        waitFor { shows("Enable Bluetooth") && shows("Turn on Bluetooth") }
        rule.onNodeWithText("Enable Bluetooth").performClick()
        val enable = startedForResult(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        shadowOf(rule.activity).receiveResult(enable.intent, Activity.RESULT_CANCELED, null)
        waitFor { "bluetooth_enable_declined" in eventNames() }
        // A declined enable request leaves the prompt on screen.
        assertTrue(shows("Enable Bluetooth"))

        // Pops back to the start destination so open can navigate again.
        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        setUp(granted = false, location = true, bluetooth = true)
        open()
        waitFor { shows("Grant permission") }
        rule.onNodeWithText("Grant permission").performClick()
        waitFor { shadowOf(rule.activity).lastRequestedPermission != null }
        val request = shadowOf(rule.activity).lastRequestedPermission
        // A denial leads the screen to offer the app settings.
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_DENIED })
        waitFor { shows("Bluetooth permission was denied") }
        rule.onNodeWithText("Settings").performClick()
        // ScreenTestSupport reports whether the app's settings page was started.
        waitFor { ScreenTestSupport.appSettingsOpened() }
        assertTrue(listOf("bluetooth_permission_denied", "open_app_system_settings_clicked").all { it in eventNames() })
    }

    @Test
    fun trackingSamplesTheScanAndShowsDistanceSignalAndTheLowAccuracyDialog() {
        setUp(granted = true, location = true, bluetooth = true)
        open()
        tick(1000)
        // No signal has not appeared yet after 1000 ms without readings.
        assertFalse(shows("No signal"))
        tick(300)
        // By 1300 ms it has appeared, together with the Far and Near labels.
        waitFor { shows("No signal") && shows("Far") && shows("Near") }
        feed(-72)
        tick(500)
        // Readings are not shown at once: nothing is shown 500 ms after feeding.
        assertFalse(shows("dBm"))
        tick(300)
        // By 800 ms the readings show as 1 m and -72 dBm.
        waitFor { shows("1 m") && shows("Signal: -72 dBm") }
        // The view model's state holds a gauge of 78 for these readings.
        assertEquals(78, (viewModel().state.value as Loaded).gaugePercent)
        // The class config enables the banner, and this waits until its view is attached.
        waitFor { ((viewModel().state.value as Loaded).bannerAd as? LoadedBannerAd)?.view?.isAttachedToWindow == true }
        // A reading of -72 raises no low-accuracy label.
        assertFalse(shows("Low accuracy"))
        // Once the -72 readings are out of the window (3.5 s, by the wall clock), a reading in the
        // too-strong range is shifted down by 70 and flagged.
        Thread.sleep(3600)
        feed(5, times = 1)
        tick(1200)
        // The single reading of 5 shows as 5 - 70 = -65, with the label.
        waitFor { shows("Signal: -65 dBm") && shows("Low accuracy") }
        rule.onNodeWithText("Low accuracy").performClick()
        waitFor { shows("unusually strong") }
        // Tapping the label opens an explanation and logs the click.
        assertTrue("device_details_low_accuracy_label_clicked" in eventNames())
    }

    @Test
    fun foundItLogsShowsTheInterstitialAndThenTheRatePromptWhoseRateLaunchesTheReview() {
        setUp(granted = true, location = true, bluetooth = true)
        open()
        // The first reading of -90 becomes the first-load strength that the prompt compares
        // against.
        feed(-90)
        tick(1300)
        waitFor { shows("Signal: -90 dBm") }
        // The prompt needs more than 10 s (by the wall clock) since the first reading.
        Thread.sleep(10_100)
        // The current reading of -60 is 30 dB above the first.
        feed(-60)
        tick(1200)
        waitFor { shows("Signal: -60 dBm") }
        // Whole seconds since the first load, taken before the click; the logged duration may be
        // this value or one more.
        val openFor = (System.currentTimeMillis() - (viewModel().state.value as Loaded).firstLoadedTimestamp) / 1000
        rule.onNodeWithText("I found it").performClick()
        waitFor { shows("Glad you found it") }
        // The interstitial is expected as a shown AlertDialog whose message is Ad.
        assertTrue(ShadowDialog.getShownDialogs().any { it is AlertDialog && shadowOf(it).message == "Ad" })
        val found = properties("device_found_clicked")
        assertTrue(found.getLong("loaded_screen_open_duration_seconds") in openFor..openFor + 1)
        assertEquals("Tag", found.getString("device_name"))
        assertTrue("rate_app_dialog_shown" in eventNames())
        // The found button is gone once the prompt is shown.
        assertFalse(shows("I found it"))

        rule.onNodeWithText("Rate").performClick()
        waitFor { "in_app_review_launched" in eventNames() }
        // Rate launches the review, logs the option and returns to the start screen.
        assertEquals("rate", properties("rate_app_dialog_option_selected").getString("rate_app_dialog_option"))
        waitFor { route() == "main_screen_start_style/{source}" }
    }

    @Test
    fun theRatePromptShowsOnlyWhenAllItsConditionsHoldElseTheDeviceVibrates() {
        // Bluetooth stays off, so the screen shows its Bluetooth prompt and the Loaded states come
        // only from found.
        setUp(granted = true, location = true, bluetooth = false)
        open()
        waitFor { shows("Enable Bluetooth") }
        val viewModel = viewModel()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // Kept so connectivity can be restored after the offline case.
        val online = manager.activeNetworkInfo
        fun found(firstDbm: Int = -90, nowDbm: Int = -70, sinceFirstMs: Long = 11_000): Boolean {
            val signal = SignalStrength(nowDbm, Quality.RAW)
            // The lambda ignores the current state and replaces it.
            viewModel.saveState { _: Any? ->
                Loaded("Tag", IdleAdState, DeviceReading(ADDRESS, "Tag", signal, 0L), 50, OneMeter.INSTANCE, signal, false,
                    System.currentTimeMillis() - sinceFirstMs, firstDbm)
            }
            waitFor { shows("I found it") }
            rule.onNodeWithText("I found it").performClick()
            waitFor { "device_found_clicked" in eventNames() }
            // A real 700 ms pause before the vibrator is read.
            Thread.sleep(700)
            rule.waitForIdle()
            val vibrated = vibrator.isVibrating
            // A vibration is expected to last 200 ms.
            if (vibrated) assertEquals(200L, vibrator.milliseconds)
            // Clearing the events means the next call's waitFor sees only its own
            // device_found_clicked.
            TrackingServer.events.clear()
            tick(300)
            return vibrated
        }
        // A rise from -90 to -80 is not enough, so the device vibrates instead of prompting.
        assertTrue(found(nowDbm = -80))
        // 9 s since the first reading is short of the 10 s the prompt needs.
        assertTrue(found(sinceFirstMs = 9_000))
        // With no active network the app is offline, which also blocks the prompt.
        connectivity.setActiveNetworkInfo(null)
        assertTrue(found())
        connectivity.setActiveNetworkInfo(online)
        // The never-show flag in the session prefs blocks the prompt as well.
        viewModel.sessionPrefs.store.putBoolean("rate_app_never_show_again", true)
        assertTrue(found())
        BillingClientImpl.recordPurchase(app, PaywallConfig().skuId, pending = true)
        waitFor { viewModel.subscriptionManager.state.value.isProcessing() }
        // While a pending purchase is processing, found gives neither a vibration nor the prompt.
        assertFalse(found())
        assertFalse(shows("Glad you found it"))
    }

    @Test
    fun theRatePromptsAnswersNeverAskIsSavedAndDismissingLeavesIt() {
        setUp(granted = true, location = true, bluetooth = false)
        // Dismissing first: once never-ask is saved the prompt no longer shows.
        for (answer in listOf(null, "Don't ask again")) {
            open()
            waitFor { shows("Enable Bluetooth") }
            val viewModel = viewModel()
            val signal = SignalStrength(-60, Quality.RAW)
            // The first reading, -90 taken 20 s ago, and the current -60 meet every prompt
            // condition.
            viewModel.saveState { _: Any? ->
                Loaded("Tag", IdleAdState, DeviceReading(ADDRESS, "Tag", signal, 0L), 80, OneMeter.INSTANCE, signal, false,
                    System.currentTimeMillis() - 20_000, -90)
            }
            waitFor { shows("I found it") }
            rule.onNodeWithText("I found it").performClick()
            waitFor { shows("Glad you found it") }
            // A null answer dismisses the dialog with back instead of a button.
            if (answer != null) rule.onNodeWithText(answer).performClick() else rule.runOnUiThread { ShadowDialog.getLatestDialog().onBackPressed() }
            waitFor { route() == "main_screen_start_style/{source}" }
            // Only the never-ask answer saves the flag.
            assertEquals(answer != null, viewModel.sessionPrefs.store.getBoolean("rate_app_never_show_again"))
            // Dismissing is logged as the option none.
            assertEquals(if (answer != null) "never_ask" else "none", properties("rate_app_dialog_option_selected").getString("rate_app_dialog_option"))
        }
    }

    @Test
    fun aDeviceTappedOnTheSearchScreenOpensAndBackReturnsToTheSearchScreen() {
        setUp(granted = true, location = true, bluetooth = true)
        waitFor { route() == "main_screen_start_style/{source}" }
        rule.runOnUiThread { rule.activity.navController.navigate("search_screen") }
        waitFor { route() == "search_screen" && shows("Nearby devices") }
        feed(-65)
        waitFor { shows("Tag") }
        // Opens the screen as a user does, by tapping the scanned Tag in the list.
        rule.onNodeWithText("Tag").performClick()
        waitFor { route() == "device_details_screen/{device}" }
        rule.onNodeWithText("Back").performClick()
        waitFor { route() == "search_screen" }
        rule.onNodeWithText("Tag").performClick()
        waitFor { route() == "device_details_screen/{device}" }
        // Both the on-screen Back button and the system back return to search.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor { route() == "search_screen" }
    }

    companion object {
        /**
         * The same address serves the shadow device and the encoded Device.
         */
        private const val ADDRESS = "AA:BB:CC:DD:EE:FF"

        @JvmStatic
        @BeforeClass
        fun config() = ScreenTestSupport.remoteConfig(ScreenTestSupport.noLaunchPaywall + ("ad_device_details_banner_enabled" to "true"))

        @JvmStatic
        @AfterClass
        fun reset() = ScreenTestSupport.reset()
    }
}
