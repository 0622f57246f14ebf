// Stand-in for shadowsocks' VPN permission activity (shadowsocks core, not served; called from app/dispatch2/CallbackWrapper.kt): the permission result starts the tunnel service when granted, and the activity closes either way.
package com.github.shadowsocks

import android.app.Activity

class VpnRequestActivity : Activity() {
    companion object {
        /** The VPN permission result. */
        @JvmStatic
        fun g(activity: VpnRequestActivity, granted: Boolean) {
            if (granted) Core.startService()
            activity.finish()
        }
    }
}
