package app.auth

import Vb.b
import Vb.i
import Vb.z_2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.VerifyOtpResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

internal suspend fun verifyOtpCoroutine(repository: AuthRepository, email: String, otp: String, resultCollector: z_2) {
    // Loading is sent before validation, so an invalid email yields Loading followed by an Error.
    resultCollector.i(OperationResult.Loading())
    if (repository.validateEmail(resultCollector, email)) {
        try {
            val p = repository.apiService.verifyOtp(email, otp)
            if (p.isSuccessful) {
                val verifyOtpResponse = p.body() as VerifyOtpResponse?

                when (verifyOtpResponse?.code ?: -1) {
                    200 -> {
                        // A 200 with no token still reports Success, carrying an empty string.
                        val token = verifyOtpResponse?.token ?: ""
                        resultCollector.i(OperationResult.Success(token))
                    }
                    // Code 409 is the only case reported as invalid credentials.
                    409 -> {
                        resultCollector.i(OperationResult.Error(repository.context.getString(R.string.invalid_credentials)))
                    }
                    else -> {
                        resultCollector.i(OperationResult.Error(repository.context.getString(R.string.failed_message)))
                    }
                }
            } else {
                resultCollector.i(OperationResult.Error(repository.context.getString(R.string.failed_message)))
            }
        } catch (e: Exception) {
            e.message
            resultCollector.i(OperationResult.Error(repository.context.getString(R.string.failed_message)))
        }
    }
    // Suspends on the result channel before the coroutine ends
    resultCollector.b()
}
