/*
 * Maps banner screens and native placements to ad unit ids read from AppConfig, chooses a banner
 * size for each screen, and reads premium status from preferences. An empty unit id is how a
 * screen or placement counts as having no ad unit.
 */
package provider

import ads.banner.screen.BannerAdScreen
import app.config.AppConfig
import com.bumptech.glide.AppPreferences
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import placements.AdPlacement

/**
 * Banner ad units per screen and native ad units per placement, as the remote config set them in
 * app.config.AppConfig.
 */
class AdUnitProvider {

    /**
     * Read from AppPreferences on every call, with no local copy.
     */
    fun isPremiumUser(): Boolean = AppPreferences.isPremium()

    /** Whether the remote config gave this screen a banner unit. */
    fun isRemoteConfig(screen: BannerAdScreen): Boolean = getAdUnitId(screen).isNotEmpty()

    /**
     * There is no else branch, so a new BannerAdScreen value must be added here before this when
     * compiles.
     */
    fun getAdUnitId(screen: BannerAdScreen): String = when (screen) {
        BannerAdScreen.SPLASH -> AppConfig.splashBottomBannerId
        BannerAdScreen.LANGUAGE -> AppConfig.langBottomBannerId
        BannerAdScreen.CONNECT_MEDIUM -> AppConfig.homeTopMediumBannerId
        // Both success-screen layouts share one unit and differ only in the size getBannerAdSize
        // gives them.
        BannerAdScreen.CONNECT_SUCCESS_LARGE,
        BannerAdScreen.CONNECT_SUCCESS_MEDIUM_RECT -> AppConfig.successfulConnectionBannerId
        BannerAdScreen.LOCATION -> AppConfig.locationBannerId
        BannerAdScreen.SERVERS -> AppConfig.serverBannerId
    }

    /** The native unit of a placement; empty when the remote config turned it off. */
    fun getAdUnitId(placement: AdPlacement): String = when (placement) {
        AdPlacement.FULL_SCREEN_SPLASH -> AppConfig.fullScreenSplashNativeId
        AdPlacement.FULL_SCREEN_LANGUAGE -> AppConfig.fullScreenLanguageNativeId
        AdPlacement.LANGUAGES -> AppConfig.langListNativeId
        AdPlacement.SPEED_TEST -> AppConfig.speedTestNativeId
        AdPlacement.REPORT -> AppConfig.connectionReportNativeId
        AdPlacement.SPLIT_TUNNEL -> AppConfig.splitTunnelingNativeId
        AdPlacement.EXIT -> AppConfig.exitNativeId
    }

    /**
     * CONNECT_MEDIUM gets MEDIUM_RECTANGLE, while SPLASH, LANGUAGE, LOCATION and SERVERS fall to
     * else and get the standard BANNER.
     */
    fun getBannerAdSize(screen: BannerAdScreen): AdSize = when (screen) {
        BannerAdScreen.CONNECT_MEDIUM,
        BannerAdScreen.CONNECT_SUCCESS_MEDIUM_RECT -> AdSize.MEDIUM_RECTANGLE
        BannerAdScreen.CONNECT_SUCCESS_LARGE -> AdSize.LARGE_BANNER
        else -> AdSize.BANNER
    }
}
