/*
 * Checks a one-time code for an email. It sends Loading, validates only the email, then calls
 * verifyOtp and sends the token on code 200, the invalid-credentials message on 409 and the
 * generic failure message otherwise. Afterwards it waits in awaitClose until the collector goes
 * away.
 */
package app.auth

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.VerifyOtpResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

internal suspend fun verifyOtpCoroutine(repository: AuthRepository, email: String, otp: String, resultCollector: ProducerScope<OperationResult<String>>) {
    resultCollector.trySend(OperationResult.Loading())
    // On an empty or malformed email, validateEmail has already sent its Error, so the request is
    // skipped and only awaitClose runs.
    if (repository.validateEmail(resultCollector, email)) {
        try {
            val p = repository.apiService.verifyOtp(email, otp)
            if (p.isSuccessful) {
                // A null body maps to code -1 and so to the generic failure message.
                val verifyOtpResponse = p.body() as VerifyOtpResponse?

                when (verifyOtpResponse?.code ?: -1) {
                    200 -> {
                        // A 200 response without a token sends Success with an empty string.
                        val token = verifyOtpResponse?.token ?: ""
                        resultCollector.trySend(OperationResult.Success(token))
                    }
                    409 -> {
                        resultCollector.trySend(OperationResult.Error(repository.context.getString(R.string.invalid_credentials)))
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
    }
    // Suspends on the result channel before the coroutine ends
    resultCollector.awaitClose()
}
