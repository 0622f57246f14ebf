package state

/** The splash remote config fetch succeeded and the fetched values are active. */
object LoadedState
