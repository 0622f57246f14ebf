/*
 * Sends a logout request with the given token and streams the result into a producer channel:
 * Loading, then one Success or Error, then suspension until the channel closes. Body code 200
 * clears the stored session and reports an empty Success.
 */
package app.auth

import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun logout(repository: AuthRepository, token: String, collector: ProducerScope<OperationResult<String>>) {
    collector.trySend(OperationResult.Loading())
    try {
        val response = repository.apiService.logout(token)
        if (response.isSuccessful) {
            val responseBody = response.body()
            // A missing body gives -1, which takes the else branch and leaves the session
            // untouched.
            val apiCode = responseBody?.code ?: -1
            when (apiCode) {
                200 -> {
                    repository.clearSession()
                    collector.trySend(OperationResult.Success(""))
                }

                // Code 401 also clears the session and resets the device-session flag, as logout does, then
                // reports the server message or a hint to log in again.
                401 -> {
                    // If AppPreferences.prefs is null, the !! throws before clearSession runs, and
                    // the catch sends the generic error with the session still stored.
                    AppPreferences.prefs!!.edit().putBoolean("clear_device_session", false).apply()
                    repository.clearSession()
                    val msg = responseBody?.message
                        ?: repository.context.getString(R.string.try_login_after_logout)
                    collector.trySend(OperationResult.Error(msg))
                }
                else -> {
                    responseBody.toString()
                    collector.trySend(OperationResult.Error(repository.context.getString(R.string.error_occurred)))
                }
            }
        } else {
            // An HTTP failure or a thrown exception sends the generic error and does not clear the
            // session.
            collector.trySend(OperationResult.Error(repository.context.getString(R.string.error_occurred)))
        }
    } catch (e: Exception) {
        e.message
        collector.trySend(OperationResult.Error(repository.context.getString(R.string.error_occurred)))
    }

    // Suspends until the consumer cancels or the channel is closed.
    collector.awaitClose()
}
