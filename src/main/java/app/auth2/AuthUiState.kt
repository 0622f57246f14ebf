package app.auth2

/** A state the account screens render: LoadingState, Response, AuthFailed or LoginSessions. */
sealed interface AuthUiState
