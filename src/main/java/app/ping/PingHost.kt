/*
 * Derives a bare host name from the API base URL.
 */
package app.ping

import app.api.ApiClient
import com.valtavo.proxy.unblock.privatevpn.fastvpn.ApplicationClass
import java.net.URL

/** The host the ping goes to: the app's API host from its base-URL setting (api.base.url / api_base_url). */
internal fun pingHost(): String {
    val app = ApplicationClass.wireGuardInstance?.get()
    // The system property wins over the app's setting.
    val base = System.getProperty("api.base.url") ?: app?.let { ApiClient.baseUrl(it) } ?: ""
    // Only the host is kept; the scheme, port and path are dropped.
    return URL(base).host
}
