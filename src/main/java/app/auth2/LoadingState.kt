package app.auth2

/** An account request is running. */
object LoadingState : AuthUiState
