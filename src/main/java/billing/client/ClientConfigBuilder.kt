/*
 * Turns two flags, both off until set, into PendingPurchasesParams: enablePendingPurchases enables
 * one-time products and enablePrepaidPlans enables prepaid plans.
 */
package billing.client

import com.android.billingclient.api.PendingPurchasesParams

/** Which pending purchases the billing client accepts. */
class ClientConfigBuilder {
    var enablePendingPurchases = false
    var enablePrepaidPlans = false

    fun build(): PendingPurchasesParams = PendingPurchasesParams.newBuilder().apply {
        if (enablePendingPurchases) enableOneTimeProducts()
        if (enablePrepaidPlans) enablePrepaidPlans()
    }.build()
}
