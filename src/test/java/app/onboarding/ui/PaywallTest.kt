/*
 * Drives the paywall through the real navigation graph, opened at the route the main screen's Pro
 * button uses. Each test starts from a shown paywall and checks the screen, the events sent to
 * TrackingServer, the purchase view model's overlays, and navigation. Because the app's background
 * work posts results to the main looper, every wait goes through waitFor, which runs that looper
 * while it polls.
 */
package app.onboarding.ui

import android.os.Looper
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.billing.BillingManagerImpl
import app.billing.isPurchased
import app.host.App
import app.host.MainActivity
import app.navigation.RootNavGraph
import app.onboarding.model.LoadedPurchaseState
import app.onboarding.model.PurchaseOverlay
import app.onboarding.model.PurchaseState
import app.remoteconfig.model.PaywallConfig
import app.routing.ui.RouteView
import billing.client.BillingClientImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.server.TrackingServer

/** The paywall's jobs, opened as the main screen's Pro button opens it. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Captured from the composition in openPaywall. Tests read its current route and use it to
     * navigate.
     */
    private lateinit var navController: NavHostController
    /**
     * The default placement SKU, which the paywall is expected to show and log.
     */
    private val sku = PaywallConfig().skuId
    /**
     * Matches any node reporting progress range info, meaning a progress indicator on screen.
     */
    private val progress = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)

    @Before
    fun openPaywall() {
        // Clears the event log so that the counts in each test start from zero.
        TrackingServer.events.clear()
        rule.activity.setContent { navController = rememberNavController(); RouteView(RootNavGraph, navController) }
        rule.runOnIdle { navController.navigate("paywall_screen/MAIN_SCREEN_BUTTON") }
        // The paywall counts as open only once its shown event has been sent.
        waitFor { logged("paywall_screen_shown").isNotEmpty() }
    }

    @After
    fun resetStore() = BillingClientImpl.resetStore()

    @Test
    fun showsTheProductOfThePlacementSku() {
        rule.onNodeWithText(sku).assertIsDisplayed()
        rule.onNodeWithText("$6.99").assertIsDisplayed()
        rule.onNodeWithText("Continue").assertIsDisplayed()
        val shown = logged("paywall_screen_shown").single()
        // The source in the route is upper case, but the event is expected to carry it in lower
        // case.
        assertEquals("main_screen_button", shown.getString("source"))
        assertEquals(sku, shown.getString("sku_id"))
    }

    @Test
    fun continueWithTheUnpaidStoreEndsCancelled() {
        // Recording starts before the click, so the first entry is the overlay of the current
        // state.
        val overlays = recordOverlays()
        rule.onNodeWithText("Continue").performClick()
        waitFor { logged("paywall_purchase_cancelled").isNotEmpty() }
        // The cancel event may be sent before the overlay clears, so the test waits for both.
        waitFor { overlays.lastOrNull() == null }
        // No overlay, then progress while the purchase runs, then no overlay again after the
        // cancel.
        assertEquals(listOf(null, PurchaseOverlay.PROGRESS, null), overlays)
        assertEquals(1, logged("paywall_continue_clicked").size)
        rule.onNodeWithText("Continue").assertIsDisplayed()
    }

    @Test
    fun aFailedPurchaseShowsTheErrorDialog() {
        BillingClientImpl.storeAvailable = false
        // With the store unavailable and its connections dropped, the purchase is expected to fail
        // instead of reaching the store.
        BillingClientImpl.dropConnections()
        rule.onNodeWithText("Continue").performClick()
        waitFor { rule.onAllNodes(hasText("The purchase could not be completed. Please try again.")).fetchSemanticsNodes().isNotEmpty() }
        // The progress indicator is expected to stay under the error dialog until OK is pressed.
        assertTrue(rule.onAllNodes(progress).fetchSemanticsNodes().isNotEmpty())
        rule.onNodeWithText("OK").performClick()
        rule.waitForIdle()
        assertTrue(rule.onAllNodes(hasText("OK")).fetchSemanticsNodes().isEmpty())
        assertTrue(rule.onAllNodes(progress).fetchSemanticsNodes().isEmpty())
        // After the dialog is dismissed the paywall stays open.
        assertEquals("paywall_screen/{source}", navController.currentDestination?.route)
    }

    @Test
    fun aRecordedPurchaseCompletesLeadsHomeAndMakesThePro() {
        // The purchase comes in from the store without any click. The paywall must react by going
        // home and making the billing state purchased.
        BillingClientImpl.recordPurchase(rule.activity, sku, pending = false)
        waitFor { navController.currentDestination?.route == "main_dummy_start_destination" }
        assertEquals(1, logged("paywall_purchase_completed").size)
        // The cast throws if the app holds a different BillingManager implementation.
        val billing = (rule.activity.application as App).billingManager as BillingManagerImpl
        assertTrue(billing.state.value.isPurchased())
    }

    @Test
    fun termsAndPrivacyOpenInTheBrowser() {
        rule.onNodeWithText("Terms of use").performClick()
        waitFor { logged("terms_of_use_clicked").isNotEmpty() }
        // Each openedPage call consumes one started activity, so the two checks see the two pages
        // in the order they were clicked.
        assertEquals(Uri.parse("https://docs.example/terms-of-use"), openedPage())
        rule.onNodeWithText("Privacy policy").performClick()
        waitFor { logged("privacy_policy_clicked").isNotEmpty() }
        assertEquals(Uri.parse("https://docs.example/privacy-policy"), openedPage())
    }

    @Test
    fun dismissAndBackCloseThePaywall() {
        rule.onNodeWithContentDescription("Close").performClick()
        waitFor { navController.currentDestination?.route == "main_dummy_start_destination" }
        // Reopens the paywall from another source to test the back button as a second way to close
        // it.
        rule.runOnIdle { navController.navigate("paywall_screen/SETTINGS") }
        // A second shown event means the reopened paywall is on screen before back is pressed.
        waitFor { logged("paywall_screen_shown").size == 2 }
        rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor { navController.currentDestination?.route == "main_dummy_start_destination" }
    }

    private fun logged(name: String) =
        TrackingServer.events.filter { it.getString("event_type") == name }.map { it.getJSONObject("event_properties") }

    private fun openedPage(): Uri? {
        // Takes the next started activity off the application's queue, so a later call sees the
        // one after it.
        val intent = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.data
    }

    /** The overlay of each state the paywall's view model takes from now on. */
    private fun recordOverlays(): List<PurchaseOverlay?> {
        // The provider returns the instance the paywall screen already uses, because it is keyed
        // by class within the back stack entry's store.
        val viewModel = rule.runOnIdle { ViewModelProvider(navController.currentBackStackEntry!!)[PurchaseViewModel::class.java] }
        // A thread-safe list, because the collector can add entries from the emitting thread while
        // the test thread reads them.
        val overlays = java.util.concurrent.CopyOnWriteArrayList<PurchaseOverlay?>()
        // Unconfined runs the collector right in the emitting thread, so no state waits for a
        // dispatch and none is missed.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        viewModel.state.onEach { state: PurchaseState -> overlays += (state as LoadedPurchaseState).overlay }.launchIn(scope)
        // Stops collecting when the view model is cleared.
        viewModel.addCloseable { scope.cancel() }
        return overlays
    }

    /** Waits for the condition, running what the app's background work posts to the main thread meanwhile. */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }
}
