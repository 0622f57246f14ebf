// Stand-in for an R8-renamed callback dispatcher base of the next-gen Google Mobile Ads SDK (obfuscated SDK internals, not served):
// the scope callbacks run in (a) and the registered listeners by key (b).
package ads_mobile_sdk

open class uh0(
  @JvmField val a: kotlinx.coroutines.CoroutineScope,
  @JvmField val b: Map<String, Any>,
)
