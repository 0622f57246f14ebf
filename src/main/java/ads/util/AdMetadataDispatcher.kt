/*
 * For each entry of the inherited metadata map, launches a coroutine in the inherited scope that
 * carries the entry's key, its value and the given bundle.
 */
package ads.util

import ads_mobile_sdk.BlockWrapper
import ads_mobile_sdk.CallbackInvocation
import ads_mobile_sdk.ScopedCallbackHandler
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class AdMetadataDispatcher(
  scope: CoroutineScope,
  metadataMap: Map<*, *>
) : ScopedCallbackHandler(scope, metadataMap), AdMetadataHandler {
  /**
   * Returns once the launches are queued and does not wait for them; an empty map launches
   * nothing. A key that is not a String throws ClassCastException before its own launch.
   */
  override suspend fun dispatchAdMetadata(bundle: Bundle?) {
    // Launches one "onAdMetadataChanged" call per entry
    metadata.entries.forEach { (key, value) ->
      scope.launch(
        EmptyCoroutineContext,
        block = BlockWrapper(CallbackInvocation("onAdMetadataChanged", key as String, value, null, bundle), null)
      )
    }
  }
}
