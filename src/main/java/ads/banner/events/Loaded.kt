/*
 * Immutable BannerAdState value holding an ad unit id string and an AdRequestConfig.
 */
package ads.banner.events

import ads.config.AdRequestConfig

data class Loaded(
    val adUnitId: String,
    val adView: AdRequestConfig,
) : BannerAdState()
