/*
 * A static facade for premium-screen flags; two of them have no storage of their own and forward
 * to the two AppConfig objects.
 */
package state

/**
 * The premium screen's flags. The interstitial flag is the one config.AppConfig holds; the
 * server screen variant (servers paywall experiment) and the purchase callback are
 * app.config.AppConfig's.
 */
object AppState {

    /**
     * Reads and writes go straight to config.AppConfig, so both names always show the same value.
     */
    @JvmStatic
    var isInterstitialShowing: Boolean
        get() = config.AppConfig.isFullScreenAdShowing
        set(value) { config.AppConfig.isFullScreenAdShowing = value }

    /** True while the premium screen's view exists. */
    @JvmStatic var isPremiumScreenOpen: Boolean = false

    /** What runs when a purchase completes: app.config.AppConfig's onPurchaseCompleted. */
    @JvmStatic
    var premiumCallback: ((Boolean) -> Unit)?
        get() = app.config.AppConfig.onPurchaseCompleted
        set(value) { app.config.AppConfig.onPurchaseCompleted = value }

    /**
     * This value is read-only and is re-read from app.config.AppConfig on every access.
     */
    @JvmStatic
    val serverScreenVariant: Long get() = app.config.AppConfig.proServerVariant
}
