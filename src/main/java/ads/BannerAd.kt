package ads

import android.view.View

/** The banner a screen shows: none yet (adstate.IdleAdState) or a loaded one. */
interface BannerAd

/** A loaded banner; the screen shows its view. */
class LoadedBannerAd(val view: View) : BannerAd
