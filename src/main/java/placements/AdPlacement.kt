/*
 * Enumerates the ad placements; each key is the lowercased constant name, so SPLIT_TUNNEL gives
 * "split_tunnel".
 */
package placements

/**
 * Where an ad shows; key names its cached ad (e.g. "full_screen_language").
 */
enum class AdPlacement {
    FULL_SCREEN_SPLASH,
    FULL_SCREEN_LANGUAGE,
    LANGUAGES,
    SPEED_TEST,
    REPORT,
    SPLIT_TUNNEL,
    EXIT;

    val key: String get() = name.lowercase()
}
