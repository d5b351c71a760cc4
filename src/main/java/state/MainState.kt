package state

import ads.BannerAd
import app.remoteconfig.model.ProButtonType
import mvi.UiState

/** The main screen: its Pro button (none: hidden), banner, whether the user has Pro and whether ad consent is required. */
data class MainState(
    val proButtonType: ProButtonType?,
    val adState: BannerAd,
    val isProUser: Boolean = false,
    val isConsentRequired: Boolean = false,
) : UiState
