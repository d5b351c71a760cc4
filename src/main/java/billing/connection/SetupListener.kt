/*
 * Receives the billing client's connection callbacks and moves each one onto the connector's scope
 * and io context, where the suspending handlers can wait out the backoff delay.
 */
package billing.connection

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingClientStateListener
import kotlinx.coroutines.launch

class SetupListener(
    private val connector: BillingConnector,
) : BillingClientStateListener {
    fun onSetupResult(billingResult: BillingResult) {
        // The handler is launched rather than run inline because setupResult may suspend in delay.
        connector.coroutineScope.launch(connector.coroutineContext) {
            connector.setupResult(billingResult)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) = onSetupResult(billingResult)

    /** A lost connection clears the connected flag and is made again after the backoff wait. */
    override fun onBillingServiceDisconnected() {
        connector.coroutineScope.launch(connector.coroutineContext) {
            connector.reconnectingReset()
        }
    }
}
