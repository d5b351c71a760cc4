package billing.connection

import billing.client.BillingResult
import kotlinx.coroutines.launch

class SetupListener(
    private val connector: BillingConnector,
) {
    fun onSetupResult(billingResult: BillingResult) {
        // Handles each setup result on the connector's scope and io context.
        connector.coroutineScope.launch(connector.coroutineContext) {
            connector.setupResult(billingResult)
        }
    }
}
