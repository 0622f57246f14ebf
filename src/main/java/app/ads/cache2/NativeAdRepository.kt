/*
 * Wraps a local and a remote ad source. destroy removes a cached ad off the main thread, then
 * hands the removed item to StoreNativeAdTask on Main.
 */
package app.ads.cache2

import app.ads2.RemoteAdDataSource
import datasource.LocalAdDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeAdRepository(
    val local: LocalAdDataSource,
    val remote: RemoteAdDataSource
) {
    /** The memory cache (LanguageSaveAction reads it as cache). */
    val cache: LocalAdDataSource get() = local

    suspend fun destroy(adKey: String): Boolean {
        val ad = withContext(Dispatchers.IO) {
            RemoveCachedAdTask(adKey)
        }
        ad?.let {
            withContext(Dispatchers.Main) {
                StoreNativeAdTask(it)
            }
        }
        // True only when the key had a cached item.
        return ad != null
    }
}
