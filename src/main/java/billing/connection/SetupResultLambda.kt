/*
 * On success, resets the delay and sets isReconnecting; any other code passes the debug message to
 * reconnectChannel, then retries after the backoff.
 */
package billing.connection

import com.android.billingclient.api.BillingResult

internal suspend fun BillingConnector.setupResult(
    billingResult: BillingResult,
) {
    // 0 is the billing "OK" response code
    if (billingResult.responseCode == 0) {
        retryDelayMillis = 1000L
        isReconnecting.value = true
    } else {
        reconnectChannel(billingResult.debugMessage)
        reconnectWithBackoff()
    }
}
