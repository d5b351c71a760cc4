package mainscreen

import ads.BannerAd

/** The screen state NavHostLambda kind 4 builds: what first, second and third hold, and the banner. */
class MainScreenState(@JvmField val first: Any?, @JvmField val primaryInfo: PrimaryInfo?, @JvmField val secondaryInfo: SecondaryInfo?, @JvmField val bannerAd: BannerAd)

interface PrimaryInfo

interface SecondaryInfo
