package app.premium.callbacks

import destinations.PremiumDestination

/** The splash countdown's premium screen, at most once a day for a new first user. */
enum class SplashDestinationPremium : PremiumDestination {
    DEFAULT,
}
