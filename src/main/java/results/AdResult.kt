/*
 * Enumerates the four interstitial placements; the constants carry no data of their own.
 */
package results

/**
 * The interstitial placements: first-time splash, returning splash, after a successful connect,
 * after a disconnect.
 */
enum class AdResult {
    SPLASH_FTU,
    SPLASH_RETURNING,
    SUCCESSFUL,
    DISCONNECT,
}
