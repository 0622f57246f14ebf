// Stands for the app's native library (libcypher) that hands out its hidden URLs and keys. This
// stand-in decodes nothing and holds none of the hidden values: where a URL is asked for it hands
// back the app's own API base setting (system property api.base.url, else the string resource
// api_base_url, http://127.0.0.1:8080/), the server-list URLs its "servers" path where the API
// stand-in serves the list; the key asks get an empty string.
package com.valtavo.proxy.unblock.cypher

import android.content.Context
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

object NativeLib {
    private fun apiBase(): String {
        System.getProperty("api.base.url")?.let { return it }
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        return app?.getString(R.string.api_base_url) ?: ""
    }

    @JvmStatic
    fun getPrimaryServersUrl(): String = apiBase() + "servers"

    @JvmStatic
    fun getBackupServersUrl(): String = apiBase() + "servers"

    @JvmStatic
    fun getWireguardIpUrl(): String = apiBase()

    @JvmStatic
    fun getApiKey(): String = ""

    @JvmStatic
    fun getCypherKey(): String = ""

    // The Firestore document key, collection path and data field name, as app/auth/FetchServerConfigJob.kt
    // calls them: declared only (the native library holds them); on the JVM a call throws
    // UnsatisfiedLinkError, which that caller catches.
    @JvmStatic
    external fun getFireStoreKey(): String

    @JvmStatic
    external fun getFireStoreCollectionPath(): String

    @JvmStatic
    external fun getFireStoreDataKey(): String
}
