package app.billing

import app.analytics.EventLogger
import app.di.ApplicationScope
import app.di.DispatcherManager
import app.remoteconfig.AdConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Logs how purchases end, while the remote billing analytics flag is on. */
@Singleton
class Analytics @Inject constructor(
    @JvmField val eventLogger: EventLogger,
    @JvmField val config: AdConfig,
    @JvmField val dispatchers: DispatcherManager,
    @JvmField val scope: ApplicationScope,
) {
    companion object {
        /** Reads the billing analytics flag again; true while billing events are to be logged. */
        @JvmStatic
        suspend fun refreshState(analytics: Analytics): Boolean =
            analytics.config.getAnalyticsFlags().billingAnalyticsEnabled
    }
}

/** Logs the products a purchase bought. */
class PurchasedProductUpdate(
    private val analytics: Analytics,
    private val purchasedProducts: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (Analytics.refreshState(analytics)) {
            analytics.eventLogger.logEvent("billing_purchase_completed", mapOf("purchased_products" to purchasedProducts))
        }
    }
}

/** Logs why a purchase failed. */
class ProductErrorReport(
    private val analytics: Analytics,
    private val error: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (Analytics.refreshState(analytics)) {
            analytics.eventLogger.logEvent("billing_purchase_failed", mapOf("error" to error))
        }
    }
}
