/*
 * Logs the current session out on the server and reports Loading, then one Success or Error, on
 * the producer scope, then waits for the collector to close. Body codes 200 and 401 both wipe
 * local state the same way: purchases are cleared, the device-session flag is reset to false and
 * the session is dropped, so the user ends up signed out either way. A 401 is still reported as an
 * error, with the server's message when there is one.
 */
package app.auth

import androidx.core.content.edit
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LogoutResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun AuthRepository.logout(scope: ProducerScope<OperationResult<String>>, token: String) {
    scope.trySend(OperationResult.Loading())

    try {
        val response = apiService.logout(token)
        if(response.isSuccessful) {
            val body = response.body() as LogoutResponse?
            val code = body?.code ?: -1

            when(code) {
                200 -> {
                    clearPurchases()
                    AppPreferences.prefs!!.edit { putBoolean("clear_device_session", false) }
                    clearSession()
                    scope.trySend(OperationResult.Success(""))
                }
                401 -> {
                    clearPurchases()
                    AppPreferences.prefs!!.edit { putBoolean("clear_device_session", false) }
                    clearSession()
                   scope.trySend(OperationResult.Error(body?.message ?: context.getString(R.string.msg_session_expired)))
                }
                else -> {
                    body.toString()
                    scope.trySend(OperationResult.Error(context.getString(R.string.unexpected_response)))
                }
            }
        } else {
            scope.trySend(OperationResult.Error(context.getString(R.string.unexpected_response)))
        }

    } catch (exception: Exception) {
        exception.message
        scope.trySend(OperationResult.Error(context.getString(R.string.unexpected_response)))
    }
    scope.awaitClose()
}
