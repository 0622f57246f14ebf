/*
 * Gives the splash premium destination one constant, whose source property reports
 * April2026ExperimentPlan.
 */
package app.premium.callbacks

import destinations.PremiumDestination

/** The splash countdown's premium screen, at most once a day for a new first user: the returning paywall. */
enum class SplashDestinationPremium(override val source: PremiumSource) : PremiumDestination {
    DEFAULT(April2026ExperimentPlan),
}
