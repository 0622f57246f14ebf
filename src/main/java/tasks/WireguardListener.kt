package tasks

/**
 * Receives the WireGuard IP request's outcome: (connected: Boolean, ipAddress: String?,
 * error: String?). The app's handler is VpnEventHandler type 1.
 */
interface WireguardListener : Function3<Any?, Any?, Any?, Any?>
