/*
 * Runs a forgot-password request and reports the outcome into a producer channel: Loading first,
 * then one Success or Error, then suspension until the channel closes. The repository checks the
 * email and receives the collector; when the check fails, nothing more is sent from here.
 */
package app.auth

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun forgetPassword(repository: AuthRepository, email: String, collector: ProducerScope<OperationResult<String>>) {
    collector.trySend(OperationResult.Loading())
    if (!repository.validateEmail(collector, email)) {
        collector.awaitClose()
        return
    }

    try {
        val response = repository.apiService.forgotPassword(email)
        val raw = response.raw()
        val responseBody = response.body()
        // A missing body gives -1, which falls to the error branch.
        val apiCode = responseBody?.code ?: -1
        if (raw.isSuccessful) {
            when (apiCode) {
                200 -> {
                    collector.trySend(OperationResult.Success(""))
                }
                // Codes 400 and 404 send the same empty Success as 200, so the consumer cannot
                // tell them apart.
                400 -> {
                    collector.trySend(OperationResult.Success(""))
                }
                404 -> {
                    responseBody.toString()
                    collector.trySend(OperationResult.Success(""))
                }
                else -> {
                    collector.trySend(OperationResult.Error(repository.context.getString(R.string.error_occurred)))
                }
            }
        } else {
            // HTTP failures, thrown exceptions and unlisted body codes all send the same localized
            // error string.
            collector.trySend(OperationResult.Error(repository.context.getString(R.string.error_occurred)))
        }
    } catch (e: Exception) {
        e.message
        collector.trySend(OperationResult.Error(repository.context.getString(R.string.error_occurred)))
    }

    // Keeps the producer open until the consumer cancels or the channel is closed.
    collector.awaitClose()
}
