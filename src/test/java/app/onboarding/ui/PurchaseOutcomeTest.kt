/*
 * Drives the paywall until a purchase is under way, then passes each billing outcome straight to
 * the purchase handlers and checks the overlay, the error dialog and the route that follow. The
 * setup composes the app's navigation graph into the activity and opens the paywall with
 * MAIN_SCREEN_BUTTON as its source. It then takes the paywall's view model from that back-stack
 * entry, waits for the state to load and presses continue. Every test relies on that order,
 * because the handlers and the helpers below read the loaded state, including the selected product
 * id, from that same view model.
 */
package app.onboarding.ui

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.billing.ProductEventFailure
import app.billing.ProductEventSuccess
import app.billing.ProductStateList
import app.host.MainActivity
import app.navigation.RootNavGraph
import app.onboarding.model.LoadedPurchaseState
import app.onboarding.model.PurchaseOverlay
import app.routing.ui.RouteView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.runBlocking
import model.CacheEntry
import model.ProductStateType
import model.ProductsResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** How the paywall takes each outcome of a purchase it started (its overlay shows PROGRESS). */
@RunWith(RobolectricTestRunner::class)
class PurchaseOutcomeTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var navController: NavHostController
    private lateinit var viewModel: PurchaseViewModel

    @Before
    fun startPurchase() {
        // navController is assigned inside the composition, so the field can only be used once the
        // runOnIdle calls below have let the first frame compose.
        rule.activity.setContent { navController = rememberNavController(); RouteView(RootNavGraph, navController) }
        rule.runOnIdle { navController.navigate("paywall_screen/MAIN_SCREEN_BUTTON") }
        // The provider is keyed to the paywall's back-stack entry, so it yields the view model
        // that screen uses; the !! relies on the navigation above having finished by idle.
        viewModel = rule.runOnIdle { ViewModelProvider(navController.currentBackStackEntry!!)[PurchaseViewModel::class.java] }
        // onContinueClick runs only after this wait, because the cast to PaywallState and
        // productId() both assume a LoadedPurchaseState.
        waitFor { viewModel.state.value is LoadedPurchaseState }
        viewModel.updateState { (this as PaywallState).onContinueClick() }
    }

    @Test
    fun aPurchaseOfTheProductCompletesAndCloses() {
        handle(purchases(ProductStateType.PURCHASED))
        assertEquals(PurchaseOverlay.PURCHASED, overlay())
        // Closing is checked by polling for the graph's start destination, because the route may
        // change only after posted work runs.
        waitFor { navController.currentDestination?.route == "main_dummy_start_destination" }
    }

    @Test
    fun aPendingPurchaseChangesNothing() {
        handle(purchases(ProductStateType.PENDING))
        assertEquals(PurchaseOverlay.PROGRESS, overlay())
        rule.waitForIdle()
        // Routes are read as patterns, so a paywall that stays open still reads with its {source}
        // placeholder rather than its argument.
        assertEquals("paywall_screen/{source}", navController.currentDestination?.route)
    }

    @Test
    fun aCancelledAttemptClearsTheOverlay() {
        // A user cancel comes wrapped as a success event carrying USER_CANCELED, and the expected
        // outcome is no overlay and no error dialog.
        runBlocking { PurchaseCancelledHandler(viewModel)(ProductEventSuccess(result(BillingResponseCode.USER_CANCELED))) }
        assertEquals(null, overlay())
        rule.waitForIdle()
        assertTrue(rule.onAllNodes(hasText(ERROR)).fetchSemanticsNodes().isEmpty())
        assertEquals("paywall_screen/{source}", navController.currentDestination?.route)
    }

    @Test
    fun aFailedAttemptShowsTheErrorDialog() {
        // An ERROR response comes wrapped as a failure event; the dialog is waited for rather than
        // asserted at once, because it appears only after recomposition.
        runBlocking { PurchaseCancelledHandler(viewModel)(ProductEventFailure(result(BillingResponseCode.ERROR))) }
        waitFor { rule.onAllNodes(hasText(ERROR)).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun handle(purchases: ProductStateList) = runBlocking { PurchaseCompletedHandler(viewModel)(purchases) }

    /**
     * Builds one store entry for the product the paywall has selected, so the completed handler
     * matches it to the purchase in progress.
     */
    private fun purchases(type: ProductStateType) =
        ProductStateList(listOf(ProductsResult(CacheEntry(type, "token", viewModel.productId()))))

    private fun PurchaseViewModel.productId() = (state.value as LoadedPurchaseState).selectedPurchaseItem.sku.productId

    private fun overlay() = (viewModel.state.value as LoadedPurchaseState).overlay

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    private companion object {
        // The error dialog's text, matched exactly: the cancel test checks that it is absent and
        // the failure test checks that it is present.
        const val ERROR = "The purchase could not be completed. Please try again."
    }

    /** Waits for the condition, running what the app's background work posts to the main thread meanwhile. */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }
}
