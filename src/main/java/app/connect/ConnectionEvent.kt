package app.connect

/**
 * One-off events the connect view model publishes to its screens: the status events below
 * (ConnectStatusHandler, observeConnectionStatus) and the time/server/speed states.
 */
interface ConnectionEvent

/** Sent while a connection is being made. */
object ProServerExperimentPlan : ConnectionEvent

/** Sent once connected (or while a stop is pending). */
object MorePlan : ConnectionEvent

/** Sent when disconnected. */
object SecondSessionPlan : ConnectionEvent

/** Sent on ERROR and UNKNOWN. */
object May2026SplashFtuPlan : ConnectionEvent

/** Sent when the server cannot be reached. */
object UnreachablePlan : ConnectionEvent
