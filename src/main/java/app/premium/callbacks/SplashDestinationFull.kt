/*
 * Binds the single second-session splash destination to its premium source, SecondSessionPlan,
 * through the interface's source property.
 */
package app.premium.callbacks

import destinations.SplashDestination

/** The splash countdown's screen for the second session, shown once: the second-session paywall. */
enum class SplashDestinationFull(override val source: PremiumSource) : SplashDestination {
    DEFAULT(SecondSessionPlan),
}
