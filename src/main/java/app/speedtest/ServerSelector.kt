/*
 * Picks the registry server nearest the user's stored coordinates and starts country detection
 * against it on the IO dispatcher, or starts the test at once when the flag is false.
 */
package app.speedtest

import android.location.Location
import androidx.lifecycle.viewModelScope
import app.ping.ServerRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Server selection
internal suspend fun ServerSelector(
    viewModel: SpeedTestViewModel,
    granted: Boolean
) {
    if (granted) {
        val userLatitude = ServerRegistry.userLatitude
        val userLongitude = ServerRegistry.userLongitude
        // Servers farther than this starting distance are never chosen, and nearestId stays 0 when
        // none is nearer.
        var nearestDistance = 19349458.0
        var nearestId = 0
        // Keeps the server closest to the user's location
        ServerRegistry.servers.forEach { (k, v) ->
            val ip = k.toInt()
            val srcLoc = Location("Source").apply {
                latitude = userLatitude
                longitude = userLongitude
            }
            val pair = ServerRegistry.serverCoordinates[ip]
            val dstLoc = Location("Dest").apply {
                // A server with no coordinate entry is measured as if it were at 0, 0.
                latitude = pair?.get(0)?.toDouble() ?: 0.00
                longitude = pair?.get(1)?.toDouble() ?: 0.00
            }
            // Android's distanceTo returns meters as a Float.
            val distance = srcLoc.distanceTo(dstLoc)
            // Strict comparison keeps the first of several equally near servers.
            if (nearestDistance > distance) {
                nearestDistance = distance.toDouble()
                nearestId = ip
            }
        }
        // An http URL is switched to https; a missing entry yields an empty string.
        val server = ServerRegistry.servers[nearestId]?.replace("http://", "https://") ?: ""
        // Launched in viewModelScope, so this function returns before detection finishes.
        viewModel.viewModelScope.launch(Dispatchers.IO) { CountryDetectionRepository(viewModel, server) }
    } else viewModel.startTest()
}
