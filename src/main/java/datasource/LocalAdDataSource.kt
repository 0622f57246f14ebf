package datasource

import app.ads6.NativeAdItem

/** The native ads loaded and kept in memory, by ad key. */
class LocalAdDataSource {
    val store = Store()

    class Store {
        val ads = HashMap<String, NativeAdItem>()
    }
}
