/*
 * There is one constant; BundleFactory puts its source in the bundle under premium_source.
 */
package args

import app.premium.callbacks.May2026SplashFtuPlan
import app.premium.callbacks.PremiumSource

/** The premium screen's arguments when the splash screen opens it at the end of its flow: the first-time paywall. */
enum class SplashArgs(val source: PremiumSource) {
    DEFAULT(May2026SplashFtuPlan),
}
