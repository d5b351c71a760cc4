/*
 * Checks remote config, analytics sending, session counting and banner loading as the application
 * wires them at start. FirebaseRemoteConfig.serverValues plays the server: activate sets it and
 * builds a fresh RemoteConfigRepository whose fetch becomes the activated config. Tests compare
 * that repository with the app's own one, which was built before any server values existed. Sent
 * analytics events pile up in TrackingServer.events, so tests filter them by event_type. The
 * @After hook puts back an empty activated config and no server, so each test starts from the same
 * point.
 */
package app.services

import ads.LoadedBannerAd
import adstate.IdleAdState
import androidx.test.core.app.ApplicationProvider
import app.ads.AdManager
import app.billing.BillingManagerImpl
import app.billing.SubscriptionManager
import app.di.ApplicationScope
import app.di.DispatcherManager
import app.host.App
import app.paywall.PaywallGroup
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.model.AnalyticsConfig
import app.remoteconfig.model.PaywallConfig
import app.remoteconfig.model.PaywallType
import app.remoteconfig.model.ProButtonType
import app.session.SessionTracker
import app.sessionprefs.SessionPrefsStore
import app.settings.SettingsPrefs
import app.ads.AdAnalyticsReporter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tracking.server.TrackingServer

/** Remote config, analytics, the session tracker and ads, as the app's start creates them. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    /**
     * The running application, whose services were created at its start.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The cast exposes the analytics and prefs that the other services are built from.
     */
    private val billing = app.billingManager as BillingManagerImpl
    /**
     * The repository the app created at start, before any server values were set, so it holds only
     * defaults.
     */
    private val config = billing.analytics.config as RemoteConfigRepository

    @After
    fun noConfigServer() {
        // An empty config is activated first, because activate asserts that a fetch succeeds. Only
        // then is the server removed, so later repositories find nothing to fetch.
        activate(emptyMap())
        FirebaseRemoteConfig.serverValues = null
        TrackingServer.events.clear()
    }

    @Test
    fun withoutAServerTheConfigKeepsItsDefaults() = runBlocking {
        // Without a server, awaitFlag gives false for a 300 wait. The getters below still answer
        // with their defaults.
        assertFalse(config.awaitFlag(300))
        assertEquals(AnalyticsConfig(true, true, true), config.getAnalyticsFlags())
        assertEquals(ProButtonType.V1, config.entryPointFlow.value.mainProButtonType)
        assertFalse(config.adsConfigFlow.value.mainBannerAdEnabled)
        assertFalse(config.onboardingConfigFlow.value.onboardingEnabled)
        // Every group falls back to the no-argument PaywallConfig.
        PaywallGroup.entries.forEach { assertEquals(PaywallConfig(), config.fetchGroup(it)) }
    }

    @Test
    fun eachPlacementDecodesItsPaywallAndBadJsonFallsBack() = runBlocking {
        val fetched = activate(
            mapOf(
                "app_start_paywall_config" to """{"paywall_type":"v3","enabled":false,"sku_id":"pro.a","extra":1}""",
                "settings_paywall_config" to """{"paywall_type":"v3","enabled":true,"sku_id":"pro.s"}""",
                "onboarding_paywall_config" to """{"paywall_type":"v3","enabled":false}""",
                "device_details_paywall_config" to "not json",
                "main_pro_button_type" to "v2",
                "ad_search_banner_enabled" to "true",
                "onboarding_enabled" to "true",
            )
        )
        // The unknown "extra" key does not stop decoding, and "enabled": false is kept as sent.
        assertEquals(PaywallConfig(7, PaywallType.V3, false, "pro.a"), fetched.fetchGroup(PaywallGroup.APP_START))
        assertEquals(PaywallConfig(7, PaywallType.V3, true, "pro.s"), fetched.paywallConfigFlow.value[PaywallGroup.SETTINGS])
        // ONBOARDING lacks a sku_id, DEVICE_DETAILS is not JSON, and MAIN_SCREEN_BUTTON has no key
        // at all. Each of them gives the whole default, not a partly filled config.
        for (fallsBack in listOf(PaywallGroup.ONBOARDING, PaywallGroup.DEVICE_DETAILS, PaywallGroup.MAIN_SCREEN_BUTTON)) {
            assertEquals(PaywallConfig(), fetched.fetchGroup(fallsBack))
        }
        assertEquals(ProButtonType.V2, fetched.entryPointFlow.value.mainProButtonType)
        assertTrue(fetched.adsConfigFlow.value.searchBannerAdEnabled)
        assertTrue(fetched.onboardingConfigFlow.value.onboardingEnabled)
        // The raw flow keeps each value as the fetched string, before any decoding.
        assertEquals("v2", fetched.rawConfigFlow.value["main_pro_button_type"])
    }

    @Test
    fun analyticsEventsAreSentOnlyWhileTheRemoteFlagIsOn() = runBlocking {
        // The app's own logger follows whichever config was activated last. So the same logger
        // drops events after the first activate and sends them after the second.
        val logger = billing.analytics.eventLogger
        activate(mapOf("analytics_enabled" to "false"))
        logger.logEvent("dropped")
        activate(mapOf("analytics_enabled" to "true"))
        logger.logEvent("sent", mapOf("source" to "test"))
        // Filtered to the two names, because the app's start may have sent other events.
        val sent = TrackingServer.events.filter { it.getString("event_type") in setOf("dropped", "sent") }
        assertEquals(listOf("sent"), sent.map { it.getString("event_type") })
        assertEquals("test", sent[0].getJSONObject("event_properties").getString("source"))
    }

    @Test
    fun eachStartCountsASessionUnderTheSameUserId() = runBlocking {
        val store = billing.prefs.store
        // The app's own start already counted session 1.
        assertEquals(1, app.sessionTracker.getSessionCount())
        val userId = store.getString(SessionPrefsStore.USER_ID_KEY)
        assertTrue(userId.isNotEmpty())
        // A second tracker over the same store acts as the next start of the app. It counts
        // session 2 and must reuse the stored user id rather than make a new one.
        val nextStart = SessionTracker(
            app, DispatcherManager(), ApplicationScope(), billing.analytics.eventLogger, SubscriptionManager(billing),
            config, SessionPrefsStore(store), SettingsPrefs(store),
        )
        assertEquals(2, nextStart.getSessionCount())
        assertEquals(userId, store.getString(SessionPrefsStore.USER_ID_KEY))
        activate(mapOf("analytics_enabled" to "true"))
        billing.analytics.eventLogger.logEvent("after_start")
        // Events sent after that start carry the same user id.
        assertEquals(userId, TrackingServer.events.last { it.getString("event_type") == "after_start" }.getString("user_id"))
    }

    @Test
    fun aBannerReachesTheScreensOnceTheConfigEnablesOne() {
        // The app's own ad manager stays idle, because its config at start had the main banner
        // off.
        assertSame(IdleAdState, app.adManager.adLoader.flow().value)
        val fetched = runBlocking { activate(mapOf("ad_main_banner_enabled" to "true")) }
        val logger = billing.analytics.eventLogger
        // A new reporter and manager are built over the fetched config, which turns the main
        // banner on.
        val reporter = AdAnalyticsReporter(logger, DispatcherManager(), ApplicationScope(), fetched)
        val ads = AdManager(app, reporter, SubscriptionManager(billing), fetched, ApplicationScope(), DispatcherManager())
        val seen = mutableListOf<Any>()
        // Collected in its own scope so that waitFor can keep idling the main looper while states
        // arrive.
        val subscriber = ApplicationScope().launch { ads.adLoader.observeState().collect { seen += it } }
        waitFor { seen.lastOrNull() is LoadedBannerAd }
        // The status flow's current value is the same object the loader last emitted.
        assertSame(ads.status.observe().value, seen.last())
        waitFor { TrackingServer.events.any { it.getString("event_type") == "banner_ad_loaded" } }
        // Cancelled so that the collector does not outlive the test.
        subscriber.cancel()
    }

    /** A repository that fetched these server values; they are the activated config from then on. */
    private fun activate(values: Map<String, String>): RemoteConfigRepository = runBlocking {
        FirebaseRemoteConfig.serverValues = values
        // awaitFlag(5000) must be true: the fetch of the given values has to succeed before the
        // repository is used.
        RemoteConfigRepository(DispatcherManager(), ApplicationScope()).also { assertTrue(it.awaitFlag(5000)) }
    }

    /**
     * Tries up to 300 rounds, idling the main looper and sleeping 10 ms each round. A last check
     * fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }
}
