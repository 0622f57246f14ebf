package state

/** The splash remote config fetch failed with message; the bundled defaults stay in use. */
class ErrorState(val message: String)
