// Stand-in for an R8-renamed coroutine block of the next-gen Google Mobile Ads SDK (obfuscated SDK internals, not served): handles a
// gmsg:// message from an ad's WebView. No ad is ever rendered here, so no message has a handler and the message is dropped.
package ads_mobile_sdk

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class GmsgUriTask(
  val client: BaseAdWebViewClient,
  val uri: Uri,
  val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
  }
}
