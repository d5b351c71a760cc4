/*
 * On disconnect, clears isReconnecting, then waits out the backoff delay and reconnects.
 */
package billing.connection

internal suspend fun BillingConnector.reconnectingReset() {
    isReconnecting.value = false
    reconnectWithBackoff()
}
