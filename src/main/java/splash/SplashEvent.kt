/*
 * Splash next-step events typed as SplashState, so the view model reports them as states; two are
 * subclassable open classes and two are singletons.
 */
package splash

import app.splash.SplashState

/** What the splash screen does next; the splash view model's reported states are these events. */
abstract class SplashEvent : SplashState {
    /** Show the privacy consent, or go on if it was given. */
    open class NavigateToPrivacy : SplashEvent()

    /** Go on after the splash countdown. */
    open class ShowTimedNavigation : SplashEvent()

    object StartPremiumFlow : SplashEvent()

    object OpenMainFlow : SplashEvent()
}
