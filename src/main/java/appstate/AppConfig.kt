/*
 * The two ad flags pass straight through to config.AppConfig, so both objects always agree. The
 * other three live only here, start false and reset when the process restarts.
 */
package appstate

/**
 * The splash screen's flags. The ad flags are the ones config.AppConfig holds.
 */
object AppConfig {

    @JvmStatic
    var isAdShowing: Boolean
        get() = config.AppConfig.isFullScreenAdShowing
        set(value) { config.AppConfig.isFullScreenAdShowing = value }

    @JvmStatic
    var isSplashAdShown: Boolean
        get() = config.AppConfig.splashAdShown
        set(value) { config.AppConfig.splashAdShown = value }

    @JvmStatic var isNoInternetDialogShown: Boolean = false
    @JvmStatic var isSplashActive: Boolean = false
    @JvmStatic var isSplashOpened: Boolean = false
}
