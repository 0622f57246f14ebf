/*
 * A top-level function that releases a cached native ad's resources.
 */
package app.ads.cache2

import app.ads6.NativeAdItem

/** Destroys an ad taken out of the cache; called on the main thread, where the ad's views live. */
fun StoreNativeAdTask(item: NativeAdItem) {
    item.nativeAd.destroy()
}
