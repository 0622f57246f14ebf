// Stand-in for the next-gen Google Mobile Ads SDK's ad WebView client base (obfuscated SDK internals, not served): a WebViewClient
// holding its collaborators and the scope its resource handling runs in.
package ads_mobile_sdk

import ads.util.InternalUrlHandler
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope

open class BaseAdWebViewClient(
  @JvmField val internalUrlWebViewClient: InternalUrlHandler,
  @JvmField val urlStrategy: UrlStrategy,
  @JvmField val scope: CoroutineScope,
  @JvmField val eventDispatcher: EventDispatcher,
  @JvmField val sdkAdapterHandler: SdkAdapterHandler,
  @JvmField val retrieveVisitorUserId: VisitorIdRetriever,
) : WebViewClient()
