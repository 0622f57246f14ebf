/*
 * Success state pairing an action with a string payload; equality and hashing use both fields, as
 * a data class would.
 */
package app.auth2

class Response(
    val action: AuthAction,
    val data: String
) : AuthUiState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response) return false

        return action == other.action && data == other.data
    }
    override fun hashCode(): Int {
        var result = action.hashCode()
        // The result is 31 × action.hashCode() + data.hashCode().
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "Response(action=$action, data=$data)"
    }

}
