/*
 * Returns server-list values as given: decodeUrl and decrypt give back their input. A page key
 * comes from NativeLib whatever path, page or token is passed.
 */
package app.config

import com.valtavo.proxy.unblock.cypher.NativeLib

/**
 * The server-list helpers over the app's hidden values (NativeLib). The app keeps its URLs, keys
 * and server content encoded; by the project's rule nothing here decodes them: every value is
 * handed on as it is.
 */
class ConfigApi {
    /**
     * decodeUrl is static, so it can be called without a ConfigApi instance.
     */
    companion object {
        /** Where the app turns an encoded URL into text; the value is returned unchanged. */
        @JvmStatic
        fun decodeUrl(value: String): String = value
    }

    /** The content key for a server page; it comes from the native library. */
    suspend fun fetchServerPage(path: String, page: Int, token: String): String = NativeLib.getCypherKey()

    /** Server content stays as it is (no decryption is written). */
    suspend fun decryptContent(content: String, key: String): String = content

    suspend fun decrypt(content: String, key: String): String = decryptContent(content, key)
}
