/*
 * Shared process-wide maps keyed by server id that keep insertion order. The user's coordinates
 * stay 0.0 until set.
 */
package app.ping

/**
 * The speed-test servers (id -> upload URL) and their coordinates (id -> [latitude, longitude]),
 * as ServerLoadJob loaded them, and the device's location the nearest server is picked from.
 */
object ServerRegistry {
    val servers = LinkedHashMap<Int, String>()
    val serverCoordinates = LinkedHashMap<Int, List<String>>()
    var userLatitude = 0.0
    var userLongitude = 0.0
}
