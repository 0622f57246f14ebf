/*
 * Asks the server whether the given session token is still valid and reports Loading, then one
 * Success or Error, on a producer scope that stays open until it is collected. Body code 200
 * passes the whole parsed response on as the Success value. Code 401 flags the device session for
 * clearing and drops the local session before reporting expiry. Every other outcome, including
 * thrown exceptions, becomes the generic unexpected-response error.
 */
package app.auth

import androidx.core.content.edit
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LoginSessionsResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun AuthRepository.checkSession(scope: ProducerScope<OperationResult<LoginSessionsResponse?>>, token: String) {
    scope.trySend(OperationResult.Loading())
    try {
        val response = apiService.checkSession(token)
        if(response.isSuccessful) {
            val body = response.body() as LoginSessionsResponse?
            val code = body?.code ?: -1

            when(code) {
                200 -> {
                    // body is non-null here, since a null body would have produced code -1.
                    scope.trySend(OperationResult.Success(body))
                }
                401 -> {
                        AppPreferences.prefs!!.edit { putBoolean("clear_device_session", true) }
                        clearSession()
                    scope.trySend(OperationResult.Error(context.getString(R.string.msg_session_expired)))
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
