// Stand-in for the shadowsocks-android core (device-level library, not served here). It has no
// proxy service to start, so a start fails the way it does when the service is missing, and a
// stop has nothing to stop.
package com.github.shadowsocks

object Core {
    fun startService() {
        throw IllegalStateException("shadowsocks service is not available")
    }

    fun stopService() {
    }

    fun i(config: typeinfo.ServiceConfig, context: android.content.Context): Any? = null
}
