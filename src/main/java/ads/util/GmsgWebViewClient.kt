package ads.util

import ads_mobile_sdk.BaseAdWebViewClient
import ads_mobile_sdk.EventDispatcher
import ads_mobile_sdk.GmsgUriTask
import ads_mobile_sdk.ResourceLoadTask
import ads_mobile_sdk.SdkAdapterHandler
import ads_mobile_sdk.UrlStrategy
import ads_mobile_sdk.VisitorIdRetriever
import android.net.Uri
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * A [BaseAdWebViewClient] that handles resources loaded by a WebView, treating "gmsg" URIs
 * separately from other resources.
 *
 * @param internalUrlWebViewClient Passed to [BaseAdWebViewClient].
 * @param urlStrategy Passed to [BaseAdWebViewClient].
 * @param applicationScope Passed to [BaseAdWebViewClient].
 * @param eventDispatcher Passed to [BaseAdWebViewClient].
 * @param sdkAdapterHandler Passed to [BaseAdWebViewClient].
 * @param retrieveVisitorUserId Passed to [BaseAdWebViewClient].
 * */
class GmsgWebViewClient(
  internalUrlWebViewClient: InternalUrlHandler,
  urlStrategy: UrlStrategy,
  applicationScope: CoroutineScope,
  eventDispatcher: EventDispatcher,
  sdkAdapterHandler: SdkAdapterHandler,
  retrieveVisitorUserId: VisitorIdRetriever
) : BaseAdWebViewClient(
  internalUrlWebViewClient,
  urlStrategy,
  applicationScope,
  eventDispatcher,
  sdkAdapterHandler,
  retrieveVisitorUserId
) {

  /**
   * Called for every resource the WebView loads.
   */
  override fun onLoadResource(view: WebView, url: String) {
    val uri = Uri.parse(url)
    // gmsg URIs are handled on the calling thread; other resources are handled in the client's scope
    if (UrlSchemes.isGmsgUri(uri)) {
      // runBlocking blocks the WebView callback thread until the gmsg task finishes, so that task
      // must not wait on this thread.
      runBlocking(block = GmsgUriTask(this, uri, null))
      return
    }
    // Non-gmsg loads return at once; their task runs later, in any order relative to other loads.
    scope.launch(block = ResourceLoadTask(this, url, null))
  }
}
