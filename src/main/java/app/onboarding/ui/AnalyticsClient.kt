/*
 * Maps paywall and onboarding UI actions to fixed event names and parameter maps, then passes them
 * to EventLogger, which may drop them while analytics is off. The four paywall events share their
 * parameters from paywallParams. The privacy and terms links always report the source "paywall".
 */
package app.onboarding.ui

import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.paywall.PaywallGroup as PurchaseGroup
import app.remoteconfig.model.PaywallType
import app.ui.compose2.checkExhaustive
import app.ui.compose2.screenName
import javax.inject.Inject

class AnalyticsClient @Inject constructor(
    private val eventLogger: EventLogger,
) {
    /**
     * Here the order is (group, type, sku), while the other paywall methods take (group, sku,
     * type), so callers must match each signature.
     */
    suspend fun logPaywallShown(group: PurchaseGroup, paywallType: PaywallType, skuId: String) {
        eventLogger.logEvent("paywall_screen_shown", paywallParams(group, paywallType, skuId))
    }

    suspend fun logPaywallPurchaseCompleted(group: PurchaseGroup, skuId: String, paywallType: PaywallType) {
        eventLogger.logEvent("paywall_purchase_completed", paywallParams(group, paywallType, skuId))
    }

    suspend fun logPaywallPurchaseCancelled(group: PurchaseGroup, skuId: String, paywallType: PaywallType) {
        eventLogger.logEvent("paywall_purchase_cancelled", paywallParams(group, paywallType, skuId))
    }

    suspend fun logPaywallContinueClicked(group: PurchaseGroup, skuId: String, paywallType: PaywallType) {
        eventLogger.logEvent("paywall_continue_clicked", paywallParams(group, paywallType, skuId))
    }

    suspend fun logEvent(event: AnalyticsEvent) {
        eventLogger.logEvent(event)
    }

    suspend fun logPrivacyPolicyClicked() {
        eventLogger.logEvent("privacy_policy_clicked", mapOf("source" to "paywall"))
    }

    suspend fun logTermsOfUseClicked() {
        eventLogger.logEvent("terms_of_use_clicked", mapOf("source" to "paywall"))
    }

    /**
     * For example, skuId "monthly" gives a map with source set to the group's screenName,
     * paywall_type "v3" and sku_id "monthly", whatever the paywall type.
     */
    private fun paywallParams(group: PurchaseGroup, paywallType: PaywallType, skuId: String): Map<String, Any?> {
        val source = group.screenName
        // Every paywall type is reported as "v3".
        paywallType.checkExhaustive
        return mapOf(
            "source" to source,
            "paywall_type" to "v3",
            "sku_id" to skuId,
        )
    }
}
