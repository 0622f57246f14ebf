package ads.util

import android.net.Uri

/**
 * Provides utility functions for checking URI schemes.
 */
object UrlSchemes {

  /**
   * Checks if a URI has the "gmsg" scheme and the "mobileads.google.com" host.
   *
   * @param uri The URI to check.
   * @return `true` if the URI is a gmsg URI, `false` otherwise.
   */
  @JvmStatic
  fun isGmsgUri(uri: Uri): Boolean =
    "gmsg".equals(uri.scheme, ignoreCase = true) &&
      "mobileads.google.com".equals(uri.host, ignoreCase = true)

  /**
   * Checks if a URI has an "http" or "https" scheme.
   *
   * @param uri The URI to check.
   * @return `true` if the scheme is http or https, `false` otherwise.
   */
  @JvmStatic
  fun isHttpUri(uri: Uri): Boolean =
    uri.scheme.equals("http", ignoreCase = true) ||
      uri.scheme.equals("https", ignoreCase = true)
}
