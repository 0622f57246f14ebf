package config

import app.ads.nativead.NativeAdContent

/**
 * A native ad handed out by the cache: the key it is cached under, the ad, and whether it has
 * already made an impression.
 */
class AdConfig(val adUnitId: String, val ad: NativeAdContent, val hasImpression: Boolean)
