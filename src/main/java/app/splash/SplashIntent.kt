/*
 * Both intents carry no data, so each is one shared object.
 */
package app.splash

/** What the splash screen asks its view model: check the country, then go on (load the remote config). */
sealed class SplashIntent {
    object CheckRestrictedCountry : SplashIntent()
    object Proceed : SplashIntent()
}
