// Stand-in for the next-gen Google Mobile Ads SDK's trustless token callback (obfuscated SDK internals, not served): the Binder
// callback the token service answers; the first token completes tokenResult, a status parcel is kept.
package ads_mobile_sdk

import ads.util.TrustlessTokenCallbackStub
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred

open class TrustlessTokenCallback(descriptor: String) : TrustlessTokenCallbackStub(descriptor) {
  @JvmField val tokenDelivered = AtomicBoolean(false)
  @JvmField val tokenResult: Any = CompletableDeferred<Any?>()
  @Volatile var lastStatus: StatusParcel? = null

  open fun onStatusParcel(status: StatusParcel?) {
    lastStatus = status
  }
}
