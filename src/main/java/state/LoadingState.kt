package state

/** The splash remote config fetch is running. */
object LoadingState
