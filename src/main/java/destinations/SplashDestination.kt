/*
 * Types the splash screen's next stop by the premium source it carries. PremiumDestination adds no
 * members and only marks the premium kind.
 */
package destinations

import app.premium.callbacks.PremiumSource

/** Where the splash countdown sends the user (SplashFragment.navigateToDestination): the premium screen's source. */
interface SplashDestination {
    val source: PremiumSource
}

/** A destination that shows the premium screen: the time it is shown is kept (IS_SPLASH_PREMIUM). */
interface PremiumDestination : SplashDestination
