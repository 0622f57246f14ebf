package destinations

/** Where the splash countdown sends the user (SplashFragment.navigateToDestination). */
interface SplashDestination

/** A destination that shows the premium screen: the time it is shown is kept (IS_SPLASH_PREMIUM). */
interface PremiumDestination : SplashDestination
