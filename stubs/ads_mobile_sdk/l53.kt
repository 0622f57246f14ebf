// Stand-in for an R8-renamed coroutine block of the next-gen Google Mobile Ads SDK (obfuscated SDK internals, not served): runs a callback invocation in the scope it is launched in.
package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

class l53(
  val invocation: CallbackInvocation,
  val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    invocation.run()
  }
}
