package app.billing

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow

/** Whether the user has Pro, from the purchases the billing manager holds. */
@Singleton
class SubscriptionManager @Inject constructor(billingManager: BillingManagerImpl) {
    val state: StateFlow<ProductStateList> = billingManager.state

    /** The same purchases; billing.isPremium tells whether they include Pro. */
    val isPremiumFlow: StateFlow<ProductStateList> = billingManager.state
}
