package app.internet

import android.content.Context
import com.bumptech.glide.ViewExtensions

/** Tells the remote config fetch and the ad code whether the device has a connection. */
class InternetManager(private val context: Context) {

    /** True when the device has a network connection (see ViewExtensions.isConnected). */
    fun a(): Boolean = ViewExtensions.isConnected(context)

    /** The same check under the name the native ad dialog calls. */
    fun isNetworkAvailable(): Boolean = a()
}
