/*
 * The base type of a screen's banner state: Idle and Loading are shared singletons, and Error
 * carries a message that may be null.
 */
package ads.banner.events

/**
 * Banner state of a screen: nothing yet, loading, loaded (Loaded) or not shown (Error with the
 * reason).
 */
abstract class BannerAdState {
    object Idle : BannerAdState()

    object Loading : BannerAdState()

    data class Error(val message: String?) : BannerAdState()
}
