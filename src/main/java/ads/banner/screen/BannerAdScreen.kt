/*
 * Lists the screens that carry a banner, each with a fixed text label.
 */
package ads.banner.screen

/**
 * The screens that show a banner; label names the screen in logs and keys its cached banner.
 */
enum class BannerAdScreen(val label: String) {
    /**
     * Each entry has its own lower-case label, so a label can serve as a cache key without
     * clashing.
     */
    SPLASH("splash"),
    LANGUAGE("language"),
    CONNECT_MEDIUM("connect_medium"),
    CONNECT_SUCCESS_LARGE("connect_success_large"),
    CONNECT_SUCCESS_MEDIUM_RECT("connect_success_medium_rect"),
    LOCATION("location"),
    SERVERS("servers"),
}
