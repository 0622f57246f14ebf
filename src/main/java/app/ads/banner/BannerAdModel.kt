/*
 * Immutable value pairing an ad unit id, an AdRequestConfig and an impression flag.
 */
package app.ads.banner

import ads.config.AdRequestConfig

data class BannerAdModel(
    val adUnitId: String,
    val adView: AdRequestConfig,
    val hasImpression: Boolean,
)
