package app.ads.cache2

import config.AdConfig

// Returns the cached ad for the key, otherwise loads a new one and caches it.
suspend fun NativeAdRepository.loadNativeAd(
    adKey: String,
    adUnitId: String
): AdConfig? {
    // A cache hit returns before any remote load.
    local.get(adKey)?.also {
        it.toString()
        return AdConfig(it.adUnitId, it.nativeAd, it.hasImpression)
    }

    val item = remote.loadNativeAd(adKey, adUnitId)
    // A failed remote load returns null and leaves the cache unchanged.
    item?.let { nativeItem ->
        local.memory.items.put(adKey, nativeItem)
    }
    return item?.let { nativeItem ->
        AdConfig(nativeItem.adUnitId, nativeItem.nativeAd, nativeItem.hasImpression)
    }
}
