/*
 * Reports a device-logout request to a producer scope as Loading, then one Success or Error, and
 * keeps the producer open until its collector closes it. The outcome comes from the response
 * body's code, not from the HTTP status alone. A successful HTTP reply with body code 401 flags
 * the device session for clearing and drops the local session. Network failures, non-2xx replies
 * and unknown codes all end in the same unexpected-response error.
 */
package app.auth

import androidx.core.content.edit
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LogoutResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun AuthRepository.deviceLogout(scope: ProducerScope<OperationResult<String>>, deviceId: String, token: String) {
    scope.trySend(OperationResult.Loading())

    try {
        val response = apiService.logoutDevice(deviceId, token)
        if(response.isSuccessful) {
            val body = response.body() as LogoutResponse?
            val code = body?.code ?: -1

            when(code) {
                200 -> {
                    scope.trySend(OperationResult.Success(""))
                }
                401 -> {
                    AppPreferences.prefs!!.edit { putBoolean("clear_device_session", true) }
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
