package usecase

import app.ads.cache2.NativeAdRepository
import app.ads.cache2.loadNativeAd
import config.AdConfig

/**
 * Gets the native ad for a placement key: the cached one, else one loaded for the ad unit and
 * cached under the key.
 */
class LoadNativeAdUseCase(val repository: NativeAdRepository) {

    /** Null when nothing is cached and no ad fills the request. */
    suspend fun load(key: String, adUnit: String): AdConfig? = repository.loadNativeAd(key, adUnit)
}
