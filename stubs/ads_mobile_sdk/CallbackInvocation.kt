// Stand-in for the next-gen Google Mobile Ads SDK's callback invocation (obfuscated SDK internals, not served): calls the named
// no-argument callback on a registered listener.
package ads_mobile_sdk

import android.os.Bundle

open class CallbackInvocation(
  val method: String,
  val key: String,
  val listener: Any?,
  val error: Any?,
  val extras: Bundle?,
) {
  open fun run() {
    val target = listener ?: return
    target.javaClass.methods.firstOrNull { it.name == method && it.parameterCount == 0 }?.invoke(target)
  }
}
