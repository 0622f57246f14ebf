/*
 * Emits Loading into the producer and then exactly one Error or Success, checking the password
 * locally before calling AuthApi.resetPassword. It then holds the producer open.
 */
package app.auth

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sets a new password with the token from a verified code. The password must pass the same rule as
 * registration and match its confirmation before any request; a refused token (401) means the
 * link has expired.
 */
suspend fun AuthRepository.resetPassword(scope: ProducerScope<OperationResult<String>>, token: String, password: String, confirmPassword: String) {
    scope.trySend(OperationResult.Loading())
    // The password needs a lowercase letter, an uppercase letter and a non-alphanumeric character,
    // in 8 to 20 characters; digits are not required. Example: Abcdefg! passes, while abcdefg!
    // fails for lacking an uppercase letter.
    val pattern = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9]).{8,20}$")
    if (!pattern.matches(password)) {
        scope.trySend(OperationResult.Error(context.getString(R.string.password_must_contain_at_least_8_characters_1_uppercase_1_lowercase_1_special_letter)))
    } else if (password != confirmPassword) {
        scope.trySend(OperationResult.Error(context.getString(R.string.both_passwords_doesn_t_match)))
    } else {
        try {
            val response = apiService.resetPassword(token, password, confirmPassword)
            val body = response.body()
            // The body's code decides, not the HTTP status. An HTTP 401 is unsuccessful, maps to
            // -1 and shows the generic error, while a 200 response whose body code is 401 shows
            // the expired-link message.
            when (if (response.isSuccessful) body?.code ?: -1 else -1) {
                200 -> scope.trySend(OperationResult.Success(body?.message ?: ""))
                401 -> scope.trySend(OperationResult.Error(context.getString(R.string.your_link_has_expired_please_reset_new_password)))
                else -> scope.trySend(OperationResult.Error(context.getString(R.string.error_occurred)))
            }
        } catch (exception: Exception) {
            scope.trySend(OperationResult.Error(context.getString(R.string.error_occurred)))
        }
    }
    scope.awaitClose()
}
