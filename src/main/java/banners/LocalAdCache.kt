/*
 * A plain HashMap in a holder; nothing here evicts entries.
 */
package banners

import app.ads.banner.BannerAdModel

/** The banner ads loaded and kept in memory, by ad key. */
class LocalAdCache {
    val store = Store()

    class Store {
        val ads = HashMap<String, BannerAdModel>()
    }
}
