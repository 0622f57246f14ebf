/*
 * Two SDK listeners in one class. As an InitializationListener it logs that the ad SDK has
 * started. As a (Throwable) -> Unit it logs an error together with its stack trace.
 */
package callbacks

import android.util.Log
import com.yandex.mobile.ads.common.InitializationListener

/**
 * Callbacks ApplicationClass hands to SDKs at start: kind 21 hears that the ad SDK finished
 * initialising, kind 22 receives the tunnel backend's errors.
 */
class Callback(private val kind: Int) : InitializationListener, (Throwable) -> Unit {

    override fun onInitializationCompleted() {
        Log.d("ApplicationClass", "ads sdk initialized")
    }

    override fun invoke(error: Throwable) {
        Log.e("ApplicationClass", "tunnel backend error", error)
    }
}
