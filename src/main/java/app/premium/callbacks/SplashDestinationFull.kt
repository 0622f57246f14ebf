package app.premium.callbacks

import destinations.SplashDestination

/** The splash countdown's screen for the second session, shown once. */
enum class SplashDestinationFull : SplashDestination {
    DEFAULT,
}
