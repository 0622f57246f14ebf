package state

/**
 * The premium screen's flags. The interstitial flag is the one config.AppConfig holds, and the
 * server screen variant is the servers paywall experiment of app.config.AppConfig.
 */
object AppState {

    @JvmStatic
    var isInterstitialShowing: Boolean
        get() = config.AppConfig.isFullScreenAdShowing
        set(value) { config.AppConfig.isFullScreenAdShowing = value }

    /** True while the premium screen's view exists. */
    @JvmStatic var isPremiumScreenOpen: Boolean = false

    @JvmStatic
    val serverScreenVariant: Long get() = app.config.AppConfig.proServerVariant
}
