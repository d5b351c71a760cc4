/*
 * Starts and stops ads and holds what screens draw from them. The init block launches
 * AdsStartupLauncher with this manager as its StartupOwner. startAds initializes the mobile ads
 * SDK once on the main thread, requests a banner only while the banner state is idle, and preloads
 * one interstitial. stopAds drops both. The banner reaches screens through one MutableStateFlow
 * inside adLoader, and each analytics tracker runs in its own coroutine on the application scope.
 */
package app.ads

import ads.BannerAd
import ads.LoadedBannerAd
import adstate.IdleAdState
import android.app.Activity
import android.content.Context
import app.billing.SubscriptionManager
import app.di.ApplicationScope
import app.di.DispatcherManager
import app.remoteconfig.RemoteConfigRepository
import billing.isPremium
import dagger.hilt.android.qualifiers.ApplicationContext
import datastore.IndexedFlowTransformer
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobileads.BannerAdView
import mobileads.BannerListener
import mobileads.InterstitialAd
import mobileads.MobileAds

/** Starts ads when a user without Pro should see them, and holds the banner and interstitial. */
@Singleton
class AdManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val reporter: AdAnalyticsReporter,
    subscriptionManager: SubscriptionManager,
    remoteConfig: RemoteConfigRepository,
    private val applicationScope: ApplicationScope,
    dispatcherManager: DispatcherManager,
) : StartupOwner {
    /** The banner screens show; adLoader and status are one holder. */
    @JvmField
    val adLoader = AdLoader()

    /**
     * Points to the same object as adLoader, so a state set through either one is seen through
     * both.
     */
    @JvmField
    val status = adLoader

    override val preferencesFlow: Flow<Boolean> = subscriptionManager.isPremiumFlow.map { it.isPremium }

    @Suppress("UNCHECKED_CAST")
    override val configFlow: Flow<Boolean> = IndexedFlowTransformer(remoteConfig.adsConfigFlow, 4) as Flow<Boolean>

    /**
     * Volatile because the interstitial is written from SDK load callbacks and read in startAds
     * and showInterstitial.
     */
    @Volatile
    private var interstitial: InterstitialAd? = null

    init {
        // Runs once per process, since the class is a singleton, on the injected dispatcher.
        applicationScope.launch(dispatcherManager.dispatcher) { AdsStartupLauncher(this@AdManager).run() }
    }

    override suspend fun startAds() = withContext(Dispatchers.Main) {
        if (!MobileAds.isInitialized) {
            MobileAds.initialize(context) { track { AdManagerInitializedTracker(reporter).track() } }
        }
        // Only an idle banner is requested, so a loaded banner is kept. State stays idle while a
        // request is still loading, so a second call in that window requests another banner.
        if (adLoader.state.value === IdleAdState) loadBanner()
        // The callback's second argument is ignored. No request is made while an interstitial is
        // already held.
        if (interstitial == null) InterstitialAd.load(context, INTERSTITIAL_UNIT) { ad, _ -> interstitial = ad }
    }

    override fun stopAds() {
        // Back to idle: screens lose the banner, and the next startAds requests a new one.
        adLoader.state.value = IdleAdState
        interstitial = null
    }

    /** Shows the loaded interstitial, if any, and loads the next one. */
    fun showInterstitial(activity: Activity) {
        val ad = interstitial ?: return
        // Cleared before showing so the same ad can't be shown twice; the next load keeps one
        // ready for the next call.
        interstitial = null
        ad.show(activity)
        InterstitialAd.load(context, INTERSTITIAL_UNIT) { next, _ -> interstitial = next }
    }

    private fun loadBanner() {
        val view = BannerAdView(context, BANNER_UNIT)
        track { BannerRequestedTracker(reporter, BANNER_UNIT).track() }
        view.load(object : BannerListener {
            override fun onAdLoaded() {
                // Published only on success. A failure is tracked but leaves the state as it was.
                adLoader.state.value = LoadedBannerAd(view)
                track { BannerLoadedTracker(reporter, BANNER_UNIT).track() }
            }

            override fun onAdFailedToLoad(error: String) {
                track { BannerLoadFailedTracker(reporter, BANNER_UNIT, error).track() }
            }

            override fun onAdImpression() {
                track { BannerImpressionTracker(reporter, BANNER_UNIT).track() }
            }
        })
    }

    private fun track(block: suspend () -> Unit) {
        // Fire-and-forget, so SDK callbacks never wait for reporting.
        applicationScope.launch { block() }
    }

    /** The banner as a flow under the names the screens read. */
    class AdLoader {
        internal val state = MutableStateFlow<BannerAd>(IdleAdState)

        fun flow(): StateFlow<BannerAd> = state

        fun observeState(): StateFlow<BannerAd> = state

        fun observe(): StateFlow<BannerAd> = state
    }

    companion object {
        const val BANNER_UNIT = "banner"
        const val INTERSTITIAL_UNIT = "interstitial"
    }
}
