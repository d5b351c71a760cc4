package listing

import ads.BannerAd

/** A state of the search screen's device listing. */
interface ListingState

/** The devices found: [primaryItems] nearby, [secondaryItems] paired, and the banner ([permissions]) below. */
data class ListingContent(
    @JvmField val permissions: BannerAd,
    @JvmField val primaryItems: List<Any?>,
    @JvmField val secondaryItems: List<Any?>,
) : app.scan.model.ScanUiState
