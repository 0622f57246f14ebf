package app.config

/** The splash remote config fetch has not started yet. */
object ConfigPending
