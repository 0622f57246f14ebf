// Stand-in for the shadowsocks-android core (device-level library, not served here). A start hands
// on to the tunnel service stand-in (bg/VpnService), a stop sends it the close action; the service
// reports the states on the app's "connectionState" broadcast.
package com.github.shadowsocks

import android.app.Application
import android.content.Intent
import com.github.shadowsocks.bg.VpnService

object Core {
    /** The running application (the library's Core.app, which its init sets). */
    private val app: Application
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    fun startService() {
        app.startForegroundService(Intent(app, VpnService::class.java))
    }

    /**
     * Sends close as a service start; the library broadcasts the close action instead.
     */
    fun stopService() {
        app.startService(Intent(app, VpnService::class.java).setAction(VpnService.CLOSE))
    }

    fun i(config: typeinfo.ServiceConfig, context: android.content.Context): Any? = null
}
