/*
 * Both config checks compare by identity, so any other config value, loaded or an error, counts as
 * ended. Example: ErrorState with DisabledPlan gives true, and LoadingState gives false.
 */
package app.splash

import app.config.ConfigPending
import state.LoadingState

/**
 * Combines the remote config state with the splash state into "ready" (kind 0 is the only one
 * built): the fetch has ended (loaded or failed) and the country check is not running.
 */
class StateCombiner(val kind: Int) : suspend (Any, SplashState) -> Boolean {
    override suspend fun invoke(config: Any, state: SplashState): Boolean =
        config !== ConfigPending && config !== LoadingState && state !is GiftboxPlan
}
