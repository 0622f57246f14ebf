/*
 * Failure state for the auth screen, pairing an action with its error text.
 */
package app.auth2

data class AuthFailed(
    val action: AuthAction,
    val error: String
) : AuthUiState
