// Stand-in for Cronet's UrlResponseInfo (org.chromium.net, not served here): only cast to.
package org.chromium.net

abstract class UrlResponseInfo
