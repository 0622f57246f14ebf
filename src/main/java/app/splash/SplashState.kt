package app.splash

import splash.SplashEvent

/**
 * What the splash view model holds and reports. The states it reports are the screen's events
 * (splash.SplashEvent): ready with a country check result (or none) leads to the privacy step,
 * a remote config that does not arrive in time to the timed navigation.
 */
interface SplashState

/** Nothing known yet; reported as FallbackState. */
object InitialState : SplashState

/** Ready with no country check result. */
object FallbackState : SplashEvent.NavigateToPrivacy()

/** The remote config did not arrive within the wait. */
object TimeoutState : SplashEvent.ShowTimedNavigation()

/** The country check's state, held as the splash state. */
sealed interface PlanState : SplashState

/** The country check is running. */
object GiftboxPlan : PlanState

/** The country check found a restricted country (Russia or Iran). */
object EnabledPlan : SplashEvent.NavigateToPrivacy(), PlanState

/** The country check found no restriction. */
object DisabledPlan : SplashEvent.NavigateToPrivacy(), PlanState
