/*
 * Loads Firebase Remote Config once in the background when the repository is built, then publishes
 * typed views of it as state flows. The init block runs loadRemoteConfig, which configures the
 * client, installs defaults, fetches and activates, and then calls refreshState to read every key
 * and push the results into the flows. readyFlow turns true only after that whole chain completes,
 * and until then each flow holds its companion default. fetchGroup decodes the paywall JSON for
 * each PaywallGroup and falls back to a default config on any failure, while awaitFlag lets
 * callers wait a bounded time for the first load.
 */
package app.remoteconfig

import android.util.Log
import app.di.ApplicationScope
import app.di.DispatcherManager
import app.paywall.PaywallGroup
import app.remoteconfig.model.AdsConfig
import app.remoteconfig.model.AnalyticsConfig
import app.remoteconfig.model.OnboardingConfig
import app.remoteconfig.model.PaywallConfig
import app.remoteconfig.model.PaywallEntryPointConfig
import app.remoteconfig.model.ProButtonType
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

class RemoteConfigRepository(
    private val dispatcherManager: DispatcherManager,
    private val applicationScope: ApplicationScope,
) : RemoteConfigProvider {

    /**
     * Decoder for the JSON-valued remote strings. Unknown fields are skipped so extra server keys
     * don't break decoding, lenient mode accepts unquoted values such as a bare enum name, and
     * explicitNulls = false lets missing nullable fields be read as null.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        // PaywallConfig ships its serializer through its Companion.
        @Suppress("UNCHECKED_CAST")
        serializersModule = SerializersModule {
            // Registers PaywallConfig's serializer as contextual so decoding resolves through this
            // module; the suppression covers the unchecked cast.
            contextual(PaywallConfig::class, PaywallConfig.Companion.serializer() as KSerializer<PaywallConfig>)
        }
    }

    /**
     * Set to true only after loadRemoteConfig returns. If any step throws, the handler in init
     * drops the error and this stays false.
     */
    private val readyFlow = MutableStateFlow(false)

    /**
     * Each backing flow starts at its companion default, so subscribers see defaults until
     * refreshState assigns fetched values.
     */
    private val proButtonFlow = MutableStateFlow(mainProButtonDefault)
    private val analyticsFlow = MutableStateFlow(analyticsDefaults)
    private val bannerFlow = MutableStateFlow(bannerDefaults)
    private val onboardingFlow = MutableStateFlow(onboardingDefault)
    /**
     * Snapshot of the values refreshState read, keyed by remote parameter name; it stays empty
     * until a load completes.
     */
    override val rawConfigFlow = MutableStateFlow<Map<String, Any>>(emptyMap())
    private val paywallFlow = MutableStateFlow<Map<PaywallGroup, PaywallConfig>>(emptyMap())

    /** The Pro button type, the banner flags, the onboarding flag and the paywall per placement. */
    val entryPointFlow: StateFlow<PaywallEntryPointConfig> get() = proButtonFlow
    /**
     * Read-only views over the private mutable flows, so only this class can publish new values.
     */
    val adsConfigFlow: StateFlow<AdsConfig> get() = bannerFlow
    val onboardingConfigFlow: StateFlow<OnboardingConfig> get() = onboardingFlow
    val paywallConfigFlow: StateFlow<Map<PaywallGroup, PaywallConfig>> get() = paywallFlow

    private val firebaseConfig = Firebase.remoteConfig
    /**
     * A zero minimum interval makes each fetch go to the server instead of reusing a recently
     * fetched result.
     */
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 0
    }

    init {
        // The empty exception handler keeps a failed load from propagating into applicationScope;
        // the error is dropped and readyFlow is left unset.
        applicationScope.launch(dispatcherManager.io + CoroutineExceptionHandler { _, _ -> }) {
            loadRemoteConfig()
            readyFlow.value = true
        }
    }

    private suspend fun loadRemoteConfig() {
        // Settings are applied before the fetch so that the zero interval takes effect. Defaults
        // are installed before activation so that keys absent on the server still read back their
        // default values.
        firebaseConfig.setConfigSettingsAsync(configSettings).await()
        firebaseConfig.setDefaultsAsync(configDefaults).await()
        firebaseConfig.fetchAndActivate().await()
        refreshState()
    }

    /**
     * Returns true once the first load has finished, or false if timeoutMillis passes first.
     * withTimeoutOrNull yields null on timeout, and immediately for zero or negative values; the
     * elvis operator turns that null into false. Example: a load that fails never sets the flag,
     * so awaitFlag(3000) returns false after 3 seconds.
     */
    suspend fun awaitFlag(timeoutMillis: Long): Boolean =
        withTimeoutOrNull(timeoutMillis) {
            readyFlow.first { it }
        } ?: false

    /**
     * Calls fetchGroup for each PaywallGroup in enum order, one after another, so the map holds
     * exactly one entry per group, each either decoded or the default.
     */
    suspend fun fetchAll(): Map<PaywallGroup, PaywallConfig> =
        PaywallGroup.entries.associate { group -> group to fetchGroup(group) }

    /**
     * Reads the active values straight from the client, so the result reflects the last activation
     * even before refreshState has published anything.
     */
    override fun getAnalyticsFlags(): AnalyticsConfig = AnalyticsConfig(
        analyticsEnabled = firebaseConfig.getBoolean(analyticsKey),
        adAnalyticsEnabled = firebaseConfig.getBoolean(adAnalyticsKey),
        billingAnalyticsEnabled = firebaseConfig.getBoolean(billingAnalyticsKey),
    )

    /**
     * Reads the JSON string stored under the group's key and decodes it on the io dispatcher. Any
     * exception, including a missing or malformed value, yields the shared paywallConfigDefault
     * instead.
     */
    override suspend fun fetchGroup(group: PaywallGroup): PaywallConfig = withContext(dispatcherManager.io) {
        runCatching {
            json.decodeFromString<PaywallConfig>(
                string = firebaseConfig.getString(group.key)
            )
        }.getOrDefault(paywallConfigDefault)
    }

    /**
     * Reads every key first and assigns the flows only at the end, so no flow receives a partially
     * read set. The assignments are still separate, so a collector of one flow can see its new
     * value before the later flows change.
     */
    private suspend fun refreshState() {
        // The button type is stored as a JSON-decodable string. A value that doesn't decode to a
        // ProButtonType falls back to V1, which matches mainProButtonDefault.
        val entryPointConfig =
            PaywallEntryPointConfig(
                proButtonType = runCatching {
                    json.decodeFromString<ProButtonType>(
                        string = firebaseConfig.getString(mainProButtonKey)
                    )
                }.getOrDefault(ProButtonType.V1),
            )

        val analytics = getAnalyticsFlags()

        val adsConfig = AdsConfig(
            isMainBannerEnabled = firebaseConfig.getBoolean(mainBannerKey),
            isSearchBannerEnabled = firebaseConfig.getBoolean(searchBannerKey),
            isDeviceDetailsBannerEnabled = firebaseConfig.getBoolean(deviceDetailsBannerKey),
            isSettingsBannerEnabled = firebaseConfig.getBoolean(settingsBannerKey),
            isHowItWorksBannerEnabled = firebaseConfig.getBoolean(howItWorksBannerKey),
        )

        val onboardingConfig = OnboardingConfig(
            isEnabled = firebaseConfig.getBoolean(onboardingEnabledKey),
        )

        // Mirrors the values read above and adds each paywall key's raw, undecoded JSON string,
        // both for rawConfigFlow subscribers and for the log line below.
        val rawConfig = mapOf<String, Any>(
            analyticsKey to firebaseConfig.getBoolean(analyticsKey),
            adAnalyticsKey to firebaseConfig.getBoolean(adAnalyticsKey),
            billingAnalyticsKey to firebaseConfig.getBoolean(billingAnalyticsKey),
            mainBannerKey to firebaseConfig.getBoolean(mainBannerKey),
            searchBannerKey to firebaseConfig.getBoolean(searchBannerKey),
            deviceDetailsBannerKey to firebaseConfig.getBoolean(deviceDetailsBannerKey),
            settingsBannerKey to firebaseConfig.getBoolean(settingsBannerKey),
            howItWorksBannerKey to firebaseConfig.getBoolean(howItWorksBannerKey),
            mainProButtonKey to firebaseConfig.getString(mainProButtonKey),
            onboardingPaywallConfigKey to firebaseConfig.getString(onboardingPaywallConfigKey),
            appStartPaywallConfigKey to firebaseConfig.getString(appStartPaywallConfigKey),
            mainScreenButtonPaywallConfigKey to firebaseConfig.getString(mainScreenButtonPaywallConfigKey),
            settingsPaywallConfigKey to firebaseConfig.getString(settingsPaywallConfigKey),
            deviceDetailsPaywallConfigKey to firebaseConfig.getString(deviceDetailsPaywallConfigKey),
            onboardingEnabledKey to firebaseConfig.getBoolean(onboardingEnabledKey),
        )

        // Suspends while each group is decoded in turn, and so delays all of the flow assignments
        // below until every group is done.
        val paywallConfig = fetchAll()

        proButtonFlow.value = entryPointConfig
        analyticsFlow.value = analytics
        bannerFlow.value = adsConfig
        onboardingFlow.value = onboardingConfig
        rawConfigFlow.value = rawConfig
        paywallFlow.value = paywallConfig
        Log.v("QQWWEERR_FirebaseRemoteConfig", rawConfig.toString())
    }

    companion object {
        private val mainProButtonDefault = PaywallEntryPointConfig(ProButtonType.V1)
        private val analyticsDefaults = AnalyticsConfig(
            analyticsEnabled = true,
            adAnalyticsEnabled = true,
            billingAnalyticsEnabled = true,
        )
        private val bannerDefaults = AdsConfig(
            isMainBannerEnabled = false,
            isSearchBannerEnabled = false,
            isDeviceDetailsBannerEnabled = false,
            isSettingsBannerEnabled = false,
            isHowItWorksBannerEnabled = false,
        )
        private val onboardingDefault = OnboardingConfig(isEnabled = false)
        private val paywallConfigDefault = PaywallConfig()
        /**
         * Installed into the client through setDefaultsAsync. Only the analytics and four of the
         * banner keys get an in-app default here.
         */
        private val configDefaults = mapOf<String, Any>(
            analyticsKey to true,
            adAnalyticsKey to true,
            billingAnalyticsKey to true,
            mainBannerKey to false,
            searchBannerKey to false,
            deviceDetailsBannerKey to false,
            settingsBannerKey to false,
        )

        /**
         * Remote parameter names shared by configDefaults, refreshState and the raw snapshot;
         * changing one changes which server value is read.
         */
        private const val analyticsKey = "analytics_enabled"
        private const val adAnalyticsKey = "ad_analytics_enabled"
        private const val billingAnalyticsKey = "billing_analytics_enabled"
        private const val mainBannerKey = "ad_main_banner_enabled"
        private const val searchBannerKey = "ad_search_banner_enabled"
        private const val deviceDetailsBannerKey = "ad_device_details_banner_enabled"
        private const val settingsBannerKey = "ad_settings_banner_enabled"
        private const val howItWorksBannerKey = "ad_how_it_works_banner_enabled"
        private const val mainProButtonKey = "main_pro_button_type"
        private const val onboardingEnabledKey = "onboarding_enabled"
        private const val onboardingPaywallConfigKey = "onboarding_paywall_config"
        private const val appStartPaywallConfigKey = "app_start_paywall_config"
        private const val mainScreenButtonPaywallConfigKey = "main_screen_button_paywall_config"
        private const val settingsPaywallConfigKey = "settings_paywall_config"
        private const val deviceDetailsPaywallConfigKey = "device_details_paywall_config"
    }
}
