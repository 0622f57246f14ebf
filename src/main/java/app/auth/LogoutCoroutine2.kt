/*
 * Sends the logout request and maps its result to one message on the producer scope. Code 200
 * gives Success with an empty string and 400 gives the empty-token message; any other code, a null
 * body, an HTTP error or a thrown exception gives the generic failure message. It then waits for
 * the collector to close, so the flow stays open after that single result.
 */
package app.auth

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LogoutResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

internal suspend fun logoutCoroutine2(repository: AuthRepository, token: String, email: String, deviceName: String, resultCollector: ProducerScope<OperationResult<String>>) {
    try {
        val p = repository.apiService.logout(token, email, deviceName)
        if (p.isSuccessful) {
            // A null body maps to code -1, which falls into the generic failure branch.
            val logoutResponse = p.body() as LogoutResponse?
            when (logoutResponse?.code ?: -1) {
                200 -> {
                    resultCollector.trySend(OperationResult.Success(""))
                }
                400 -> {
                    resultCollector.trySend(OperationResult.Error(repository.context.getString(R.string.empty_token_error)))
                }
                else -> {
                    resultCollector.trySend(OperationResult.Error(repository.context.getString(R.string.failed_message)))
                }
            }
        } else {
            resultCollector.trySend(OperationResult.Error(repository.context.getString(R.string.failed_message)))
        }
    } catch (e: Exception) {
        e.message
        resultCollector.trySend(OperationResult.Error(repository.context.getString(R.string.failed_message)))
    }
    // Suspends on the result channel before the coroutine ends
    resultCollector.awaitClose()
}
