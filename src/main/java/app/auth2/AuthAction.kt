/*
 * Identifies which account request a state answers; the entries carry no data of their own.
 */
package app.auth2

/** Which account request a Response or AuthFailed answers. */
enum class AuthAction {
    LOGIN_USER,
    LOGIN_SESSIONS,
    DELETE_ACCOUNT,
    REMOVE_DEVICE,
    LOGOUT_USER,
    REQUEST_RESET_PASSWORD,
    RESET_PASSWORD,
    VERIFY_OTP,
    SEND_OTP,
    UPGRADE_PACKAGE,
}
