/*
 * Load and show requests each name a placement, and a load's outcome pairs that placement with its
 * NativeAdData.
 */
package app.tunnel

import config.AdConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import placements.AdPlacement

/** Loads the native ad of a placement into the holder's state. */
data class LoadNativeAd(val placement: AdPlacement)

/** Shows the native ad of a placement; the screen's native-ad manager shows it. */
data class ShowNativeAd(val placement: AdPlacement)

/** The outcome of a load for a placement. */
data class NativeAdState(val placement: AdPlacement, val data: NativeAdData)

/** The ad a load returned, null when nothing filled. */
class NativeAdData(val ad: AdConfig?) {
    val isLoaded: Boolean get() = ad != null
}

/** A screen's native-ad state and the show requests its fragment carries out. */
class NativeAdStateHolder {
    /**
     * A StateFlow keeps only the latest value, which is null until the first outcome arrives.
     */
    val state = MutableStateFlow<Any?>(null)
    /**
     * A show request sent while nothing collects is dropped; the one extra slot lets tryEmit
     * succeed while a collector is busy.
     */
    val showRequests = MutableSharedFlow<AdPlacement>(extraBufferCapacity = 1)
}
