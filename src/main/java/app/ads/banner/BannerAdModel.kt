package app.ads.banner

import ads.BannerAdView

/**
 * Holds a loaded banner view with whether it has recorded an impression.
 */
data class BannerAdModel(
    val adUnitId: String,
    val adView: BannerAdView,
    val hasImpression: Boolean,
)
