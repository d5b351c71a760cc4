package adstate

import ads.BannerAd

/** No banner: ads are off, not started yet, or the banner did not load. */
object IdleAdState : BannerAd
