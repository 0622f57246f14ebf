/*
 * Keeps native ads in memory in one hash map keyed by ad key. store, memory and items all reach
 * that same map, so a write through one is seen through the others.
 */
package datasource

import app.ads6.NativeAdItem

/** The native ads loaded and kept in memory, by ad key. */
class LocalAdDataSource {
    val store = Store()

    /** The same store under the name the native ad repository reads (memory.items). */
    val memory: Store get() = store

    class Store {
        val ads = HashMap<String, NativeAdItem>()

        val items: HashMap<String, NativeAdItem> get() = ads
    }

    /** The ad cached under the key, or null. */
    fun get(key: String): NativeAdItem? = store.ads[key]
}
