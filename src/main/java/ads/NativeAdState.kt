/*
 * Describes a placement's native ad with four states: two singletons nested in the interface and
 * two data classes declared beside it.
 */
package ads

import app.ads6.NativeAdItem

/**
 * The native ad of a screen's placement as the ad view model publishes it (BannerAdViewModel's
 * adsFlow): nothing asked for yet, loading, loaded, or none to show.
 */
sealed interface NativeAdState {
    /**
     * Idle and Loading carry no data, so one object each serves every placement.
     */
    object Idle : NativeAdState

    object Loading : NativeAdState
}

/** A native ad was loaded (or taken from the cache) for the placement; ad.nativeAd is what is shown. */
data class NativeAdLoaded(val ad: NativeAdItem) : NativeAdState

/** No native ad for the placement (premium user, no ad unit, no fill); the screen hides its ad frame. */
data class NativeAdUnavailable(val reason: String?) : NativeAdState
