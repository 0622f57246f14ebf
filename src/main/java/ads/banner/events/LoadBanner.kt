/*
 * Immutable BannerAdEvent value that carries an AdRequestConfig together with a BannerAdScreen.
 */
package ads.banner.events

import ads.banner.screen.BannerAdScreen
import ads.config.AdRequestConfig
import app.events.BannerAdEvent

data class LoadBanner(
    val adView: AdRequestConfig,
    val bannerAdScreen: BannerAdScreen,
) : BannerAdEvent()
