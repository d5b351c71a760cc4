/*
 * Exercises the billing layer against the fake store in BillingClientImpl, whose static flags and
 * records are reset after each test. One test runs BillingConnector on a virtual-time dispatcher
 * and reads when its failure callback fires while the store is unavailable, then how it reacts
 * once connected and after a drop. The other records purchases in the fake store and polls the
 * main looper until BillingManagerImpl's state and its stored pro flag reflect them.
 */
package app.services

import androidx.test.core.app.ApplicationProvider
import app.billing.BillingManagerImpl
import app.billing.isPurchased
import app.di.ApplicationScope
import app.host.App
import billing.client.BillingClientImpl
import billing.connection.BillingConnector
import billing.isPremium
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import model.ProductStateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The billing connection and the purchases the store reports. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun resetStore() = BillingClientImpl.resetStore()

    @Test
    fun theConnectionRetriesWithBackoffAndReconnectsWhenDropped() = runTest {
        BillingClientImpl.storeAvailable = false
        val dispatcher = StandardTestDispatcher(testScheduler)
        // A separate Job lets the connector's scope be cancelled at the end without cancelling
        // runTest's own scope.
        val scope = ApplicationScope(dispatcher + Job())
        val failures = mutableListOf<Long>()
        val connector = BillingConnector(app, scope, dispatcher, { failures += testScheduler.currentTime }, { _, _ -> })
        advanceTimeBy(200_000)
        // The gaps between failures double from 1 s (0, 1, 3, 7 s, and so on) until they reach 60
        // s, then stay there: 63 to 123 to 183 s.
        assertEquals(listOf(0L, 1_000, 3_000, 7_000, 15_000, 31_000, 63_000, 123_000, 183_000), failures)
        BillingClientImpl.storeAvailable = true
        // The retry due at 243 000 ms now runs against an available store, and the flow is
        // expected to be true afterwards.
        advanceTimeBy(60_001)
        assertTrue(connector.isReconnectingFlow.value)
        BillingClientImpl.dropConnections()
        // runCurrent applies the drop without moving time forward, so the flow is read before any
        // retry can run.
        runCurrent()
        assertFalse(connector.isReconnectingFlow.value)
        // About a second later the flow is true again, and the failure count is still 9, so that
        // reconnect recorded no failure.
        advanceTimeBy(1_001)
        assertTrue(connector.isReconnectingFlow.value)
        assertEquals(9, failures.size)
        // Cancels the connector's coroutines so none of them outlive the test.
        scope.cancel()
    }

    @Test
    fun aPaidPurchaseMakesTheUserProAndAPendingOneDoesNot() {
        val billing = app.billingManager as BillingManagerImpl
        val store = billing.prefs.store
        // A pending purchase shows up as a PENDING product, but it leaves the user non-premium and
        // pro_purchased false.
        BillingClientImpl.recordPurchase(app, "pro", pending = true)
        waitFor { billing.state.value.products.isNotEmpty() }
        assertEquals(ProductStateType.PENDING, billing.state.value.products.single().entry.type)
        assertFalse(billing.state.value.isPremium)
        assertFalse(store.getBoolean("pro_purchased"))
        BillingClientImpl.recordPurchase(app, "pro", pending = false)
        waitFor { billing.state.value.isPurchased() }
        // The second record is added beside the first rather than replacing it, which gives two
        // entries for "pro".
        assertEquals(listOf("pro", "pro"), billing.state.value.products.map { it.entry.productId })
        assertTrue(billing.state.value.isPremium)
        assertTrue(store.getBoolean("pro_purchased"))
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms between checks (about 3 s),
     * then makes one last check that fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }
}
