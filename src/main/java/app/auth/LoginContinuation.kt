/*
 * Logs a user in and reports progress to a producer scope: Loading first, then local validation,
 * then a server call that carries the push token, device name and device id. On body code 200 the
 * server token is saved with the session and decoded into a user, whose text becomes the Success
 * value. Other codes map to fixed error messages. A validation failure skips the network entirely
 * but still waits for the collector to close.
 */
package app.auth

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import androidx.core.content.edit
import com.bumptech.glide.AppPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LoginResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult
import app.proto.AppUtils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await

/**
 * The annotation is needed because the hardware-bound ANDROID_ID is read below.
 */
@SuppressLint("HardwareIds")
suspend fun AuthRepository.login(scope: ProducerScope<OperationResult<String>>, username: String, password: String) {
    scope.trySend(OperationResult.Loading())
    // A false result ends the attempt before the push token or any device data is fetched.
    if (!this.validateRegistration(scope, username, password, "skip")) {
        scope.awaitClose()
        return
    }

    try {
        // await suspends until the messaging token task finishes; a failed task throws, and the
        // catch below reports it as an invalid-credentials error.
        val token = FirebaseMessaging.getInstance().token.await()
        val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
        val deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // A null ANDROID_ID makes the !! throw, and that is also reported as invalid credentials.
        val response = apiService.login(username,password,token!!,deviceName,deviceId!!)
        if (response.isSuccessful) {
            val loginResponse = response.body() as LoginResponse?
            loginResponse?.code
            loginResponse?.let { login ->
                when (login.code ?: -1) {
                    200 -> {
                        // This shadows the push token; the server-issued token is the one that is
                        // stored and decoded.
                        val token = login.token ?: ""
                        saveSession(username, token, deviceName)
                        AppUtils.parseJwtUser(token)?.let { user ->
                            AppPreferences.prefs!!.edit { putBoolean("clear_device_session", false) }
                            scope.trySend(OperationResult.Success(user.toString()))
                            login.toString()
                            user.toString()
                        }
                    }
                    404 -> {
                        scope.trySend(OperationResult.Error(context.getString(R.string.login_error)))
                    }
                    401 -> {
                        login.toString()
                        scope.trySend(OperationResult.Error(context.getString(R.string.login_error)))
                    }
                    402 -> {
                        login.toString()
                        scope.trySend(OperationResult.Error("Maximum device limit reached"))
                    }
                    else -> {
                        login.toString()
                        scope.trySend(OperationResult.Error(context.getString(R.string.invalid_credentials) + " / " + context.getString(R.string.login_error)))
                    }
                }
            }
        } else {
            scope.trySend(OperationResult.Error(context.getString(R.string.invalid_credentials)))
        }

    } catch (exception: Exception) {
        exception.message
        scope.trySend(OperationResult.Error(context.getString(R.string.invalid_credentials)))
    }

    scope.awaitClose()
}
