// Stand-in for an R8-renamed coroutine block of the next-gen Google Mobile Ads SDK (obfuscated SDK internals, not served): notes a
// resource an ad's WebView loads. No ad is ever rendered here, so there is nothing to note it for.
package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

class ResourceLoadTask(
  val client: BaseAdWebViewClient,
  val url: String,
  val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
  }
}
