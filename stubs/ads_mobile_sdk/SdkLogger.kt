// Stand-in for the next-gen Google Mobile Ads SDK's logger (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt): writes an event to the log.
package ads_mobile_sdk

import android.util.Log

object SdkLogger {
    @JvmStatic
    fun log(event: Any) {
        Log.d("Ads", event.toString())
    }
}
