// Stand-in for the next-gen Google Mobile Ads SDK's callback dispatcher base (obfuscated SDK internals, not served): the scope
// callbacks run in and the registered listeners by key.
package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

open class ScopedCallbackHandler(
  @JvmField val scope: CoroutineScope,
  @JvmField val metadata: Map<*, *>,
)
