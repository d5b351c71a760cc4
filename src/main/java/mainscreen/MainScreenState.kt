package mainscreen

import ads.BannerAd
import app.home.HeaderState
import app.home.HomeScreenState
import app.home.ModeSectionState
import app.home.OverviewSectionState

/**
 * The settings screen's state as NavHostLambda kind 4 builds it: first the Pro header, then the
 * theme section, the about section and the banner.
 */
class MainScreenState(first: Any?, primaryInfo: PrimaryInfo?, secondaryInfo: SecondaryInfo?, bannerAd: BannerAd) :
    HomeScreenState(first as HeaderState?, primaryInfo as ModeSectionState?, secondaryInfo as OverviewSectionState?, bannerAd)

/** The theme section (app.home.ModeSectionState). */
interface PrimaryInfo

/** The about section (app.home.OverviewSectionState). */
interface SecondaryInfo
