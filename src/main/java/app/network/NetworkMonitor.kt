/*
 * Holds the system ConnectivityManager, looked up once when the monitor is built and kept for its
 * lifetime.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Watches the device's connectivity through the system ConnectivityManager; a network callback
 * registered on it is taken off again by ActionLambda kind 12.
 */
class NetworkMonitor(context: Context) {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
