package app.home

import ads.BannerAd
import adstate.IdleAdState
import mvi.UiState
import prefs.FinderAppTheme

/**
 * The settings screen: the Pro header, the theme section, the about section and, over them, the
 * banner.
 */
open class HomeScreenState(
    @JvmField val header: HeaderState? = null,
    @JvmField val modeSection: ModeSectionState? = null,
    @JvmField val overview: OverviewSectionState? = null,
    @JvmField val overlay: BannerAd = IdleAdState,
) : UiState, app.settings.model.ScaffoldConfig

/** The Pro header: Get Pro, or the row of a user who has Pro already. */
sealed interface HeaderState {
    companion object {
        /** The user has Pro: no Get Pro. */
        val Hidden: HeaderState get() = SecondaryHeaderState

        val Visible: HeaderState get() = PrimaryHeaderState
    }
}

/** The user can buy Pro: the header leads to the paywall. */
object PrimaryHeaderState : HeaderState, app.settings.model.SectionHeaderItem

/** The user has Pro. */
object SecondaryHeaderState : HeaderState, app.settings.model.DefaultRowItem

/** The theme section: the theme in force. */
data class ModeSectionState(@JvmField val mode: FinderAppTheme) : app.settings.model.InfoRowItem, mainscreen.PrimaryInfo

/** The about section: the links and the app version (the manifest's versionName). */
data class OverviewSectionState(@JvmField val value: String = app.host.BuildConfig.VERSION_NAME) : app.settings.model.SettingsRowItem, mainscreen.SecondaryInfo
