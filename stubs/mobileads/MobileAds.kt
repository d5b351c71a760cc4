// Stand-in for a mobile ads SDK, which is not served here. Starting it and loading ads succeed at
// once; a banner is a plain view marked "Ad", and an interstitial is a plain dialog marked "Ad".
package mobileads

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

object MobileAds {
    @Volatile
    var isInitialized = false
        private set

    fun initialize(context: Context, onInitialized: () -> Unit) {
        isInitialized = true
        onInitialized()
    }
}

interface BannerListener {
    fun onAdLoaded()

    fun onAdFailedToLoad(error: String)

    fun onAdImpression()
}

class BannerAdView(context: Context, val adUnit: String) : TextView(context) {
    init {
        text = "Ad"
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
        setTextColor(Color.BLACK)
        minHeight = (50 * resources.displayMetrics.density).toInt()
    }

    private var listener: BannerListener? = null

    fun load(listener: BannerListener) {
        this.listener = listener
        if (MobileAds.isInitialized) listener.onAdLoaded() else listener.onAdFailedToLoad("Ads are not initialized")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listener?.onAdImpression()
    }
}

class InterstitialAd private constructor(val adUnit: String) {
    fun show(activity: Activity) {
        AlertDialog.Builder(activity).setMessage("Ad").setPositiveButton(android.R.string.ok, null).show()
    }

    companion object {
        fun load(context: Context, adUnit: String, onLoaded: (InterstitialAd?, String?) -> Unit) {
            if (MobileAds.isInitialized) onLoaded(InterstitialAd(adUnit), null) else onLoaded(null, "Ads are not initialized")
        }
    }
}
