/*
 * Process-wide switches that start false and are kept only in memory, so they reset when the
 * process restarts.
 */
package app.flags

/** Splash ad flags: the first-time user's splash interstitial was asked for and its flow started. */
object AdFlags {
    @JvmStatic var ftuAdRequested: Boolean = false
    @JvmStatic var ftuFlowStarted: Boolean = false
}
