/*
 * Registers an account in these steps: it sends Loading, checks the input through
 * validateRegistration, fetches the Firebase messaging token and device details, calls one of two
 * register endpoints, and turns the response into a Success or an Error. On code 200 the returned
 * token is saved through saveSession and parsed as a JWT user, whose text becomes the Success
 * value. Failed validation, error responses and caught exceptions all end in awaitClose, so the
 * flow stays open until its collector goes away.
 */
package app.auth

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import android.os.Build
import android.provider.Settings
import app.proto.AppUtils
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.RegisterResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.res_models.OperationResult

internal suspend fun registerCoroutine(repository: AuthRepository, email: String, password: String, confirmPassword: String, firstName: String, lastName: String, resultCollector: ProducerScope<OperationResult<String>>) {
    resultCollector.trySend(OperationResult.Loading())
    if (repository.validateRegistration(resultCollector, email, password, confirmPassword)) {
        try {
            val tokenTask = FirebaseMessaging.getInstance().getToken()
            // Tasks.await blocks the calling thread until the token task finishes; a failed task
            // throws, and the catch below turns that into the invalid-phone-number error.
            val firebaseToken = Tasks.await(tokenTask) as String?

            val deviceName = Build.MANUFACTURER + " " + Build.MODEL
            // The per-device id from secure settings is sent along with the name built above,
            // which joins manufacturer and model with a space.
            val deviceUniqueIdentifier: String = Settings.Secure.getString(repository.context.getContentResolver(), "android_id")

            // Register without names runs when either name is empty, registerWithName when both
            // are given.
            val p = if (firstName.length == 0 || lastName.length == 0) {
                // A null messaging token throws at the non-null assertion and ends in the catch
                // branch.
                repository.apiService.register(email, password, firebaseToken!!, deviceName, deviceUniqueIdentifier)
            } else {
                repository.apiService.registerWithName(email, password, firebaseToken!!, deviceName, deviceUniqueIdentifier, firstName, lastName)
            }

            if (p.isSuccessful) {
                val registerResponse = p.body() as RegisterResponse?
                val code = registerResponse?.getCode() ?: -1

                // Any code other than 200 and 400 reports the invalid-phone-number message, and so
                // does -1 from a null body.
                if (code != 200) {
                    if (code != 400) {
                        resultCollector.trySend(OperationResult.Error(repository.context.getString(R.string.invalid_phone_number)))
                    } else {
                        // For code 400 the response data picks the message: a non-empty email
                        // field comes before a non-empty password field, and anything else,
                        // including null data, falls back to the invalid-phone-number message.
                        val errorMsg = if (registerResponse != null) {
                            val responseData2 = registerResponse.getData()
                            if (responseData2 != null) {
                                if (!responseData2.email.isEmpty()) {
                                    repository.context.getString(R.string.invalid_email_error)
                                } else if (!responseData2.password.isEmpty()) {
                                    repository.context.getString(R.string.auth_password_error)
                                } else {
                                    repository.context.getString(R.string.invalid_phone_number)
                                }
                            } else {
                                repository.context.getString(R.string.invalid_phone_number)
                            }
                        } else {
                            repository.context.getString(R.string.invalid_phone_number)
                        }

                        registerResponse?.getData()?.toString()
                        resultCollector.trySend(OperationResult.Error(errorMsg))
                    }
                } else {
                    // A missing token is saved as an empty string before it is parsed.
                    val token = registerResponse?.getToken() ?: ""
                    repository.saveSession(email, token, deviceName)

                    val user = AppUtils.parseJwtUser(token)
                    // If parseJwtUser returns null, nothing is sent after Loading and
                    // clear_device_session is left unchanged, so the collector sees only Loading
                    // while the flow stays open.
                    if (user != null) {
                        AppPreferences.prefs!!.edit().putBoolean("clear_device_session", false).apply()
                        resultCollector.trySend(OperationResult.Success(user.toString()))
                    }
                }
            } else {
                // An unsuccessful HTTP status also reports the invalid-phone-number message.
                resultCollector.trySend(OperationResult.Error(repository.context.getString(R.string.invalid_phone_number)))
            }
        } catch (e: Exception) {
            e.message
            resultCollector.trySend(OperationResult.Error(repository.context.getString(R.string.invalid_phone_number)))
        }
    }
    // Suspends on the result channel before the coroutine ends
    resultCollector.awaitClose()
}
