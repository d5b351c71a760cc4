package app.remoteconfig

import app.paywall.PaywallGroup
import app.remoteconfig.model.AnalyticsConfig
import app.remoteconfig.model.PaywallConfig
import kotlinx.coroutines.flow.Flow

/** The remote settings that analytics, the session tracker and the paywall read. */
interface AdConfig {
    fun getAnalyticsFlags(): AnalyticsConfig

    /** Every config value by key, once loaded. */
    val rawConfigFlow: Flow<Map<String, Any>>

    suspend fun fetchGroup(group: PaywallGroup): PaywallConfig
}

typealias RemoteConfigProvider = AdConfig
