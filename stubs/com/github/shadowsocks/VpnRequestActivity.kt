// Stand-in for shadowsocks-android's VpnRequestActivity (device-level library, not served here): only the members
// app/splash/April2026ExperimentPlan.kt (kind 5: its broadcast receiver's callback) and app/dispatch2/CallbackWrapper.kt
// (the permission result) call.
package com.github.shadowsocks

import android.app.Activity
import android.content.Context
import android.content.Intent

open class VpnRequestActivity : Activity() {
    companion object {
        /**
         * The receiver's callback once the device is unlocked: the VPN permission is asked for; when
         * it is already held the service is started (through Core, which reports its states) and
         * the activity ends.
         */
        @JvmStatic
        fun f(activity: VpnRequestActivity, context: Context, intent: Intent): Any? {
            val request = android.net.VpnService.prepare(activity)
            if (request == null) {
                Core.startService()
                activity.finish()
            } else {
                activity.startActivityForResult(request, 1)
            }
            return Unit
        }

        /** The VPN permission result: granted starts the tunnel service; the activity closes either way. */
        @JvmStatic
        fun g(activity: VpnRequestActivity, granted: Boolean) {
            if (granted) Core.startService()
            activity.finish()
        }
    }
}
