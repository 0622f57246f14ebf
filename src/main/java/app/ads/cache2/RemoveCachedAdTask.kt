/*
 * Removes the key's item from the memory cache and returns it.
 */
package app.ads.cache2

import app.ads6.NativeAdItem

suspend fun NativeAdRepository.RemoveCachedAdTask(adKey: String): NativeAdItem? {
    return local.memory.items.remove(adKey)
}
