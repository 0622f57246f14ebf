/*
 * Immutable BannerAdEvent value that carries only a BannerAdScreen.
 */
package ads.banner.events

import ads.banner.screen.BannerAdScreen
import app.events.BannerAdEvent

data class DestroyBanner(
    val bannerAdScreen: BannerAdScreen,
) : BannerAdEvent()
