/*
 * Auth state holding a login sessions response, with the action fixed to LOGIN_SESSIONS.
 */
package app.auth2

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LoginSessionsResponse

data class LoginSessions(
    val data: LoginSessionsResponse?
) : AuthUiState {
    val action: AuthAction
        get() = AuthAction.LOGIN_SESSIONS

    override fun equals(other: Any?): Boolean {
        // Because action is fixed, two instances match when their data values are equal, and two
        // nulls count as equal.
        return this === other || other is LoginSessions && this.action.name==action.name &&
          this.data == other.data
    }

    override fun hashCode(): Int {
        // Null data hashes as 0, so instances with equal data share a hash.
        return action.hashCode() * 31 + (data?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "LoginSessions(action=$action, data=$data)"
    }
}
