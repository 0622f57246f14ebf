/*
 * Sends a token to the verify endpoint and maps the answer to one IntegrityResult, emitted after
 * an initial Loading. Every failure sets NotificationUtils.errorReported before its IntegrityError
 * is emitted, while Verified and UntrustedSourceError leave the flag unchanged. Exceptions are
 * emitted as errors rather than thrown to the collector.
 */
package app.integrity.verify

import app.integrity.check.IntegrityError
import app.integrity.check.IntegrityResult
import app.integrity.check.Loading
import app.integrity.check.UntrustedSourceError
import app.integrity.check.Verified
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.play_integrity_dto.PlayIntegrityResponse
import datasource.PlayIntegrityRepository
import kotlinx.coroutines.flow.FlowCollector
import app.utils.NotificationUtils

class VerifyIntegrityFlow(
    private val repository: PlayIntegrityRepository,
    private val nonce: String
) {


    suspend fun FlowCollector<IntegrityResult>.verify() {
        try {
            // Emit Loading state at the beginning
            emit(Loading)

            val response = repository.authApi.verify(nonce)

            if (response.isSuccessful) {
                val decodedResponse: PlayIntegrityResponse? = response.body()
                val tokenPayloadExternal = decodedResponse?.tokenPayloadExternal

                // A null body and a body without tokenPayloadExternal both lead to the same error
                // below.
                if (tokenPayloadExternal != null) {
                    val appRecognitionVerdict =
                        tokenPayloadExternal.appIntegrity.appRecognitionVerdict
                    val deviceRecognitionVerdict =
                        tokenPayloadExternal.deviceIntegrity.deviceRecognitionVerdict
                    val packageName = tokenPayloadExternal.appIntegrity.packageName

                    // The branches are checked in order. For example, PLAY_RECOGNIZED with
                    // MEETS_DEVICE_INTEGRITY and the expected package gives Verified, the same
                    // verdicts with another package fall to the second branch, and
                    // UNRECOGNIZED_VERSION or a device verdict without MEETS_DEVICE_INTEGRITY
                    // gives UntrustedSourceError.
                    val result = when {
                        appRecognitionVerdict == "PLAY_RECOGNIZED" &&
                                deviceRecognitionVerdict.contains("MEETS_DEVICE_INTEGRITY") &&
                                packageName == "com.valtavo.proxy.unblock.privatevpn.fastvpn.securevpn" -> Verified

                        // This branch is reached when the device passes but the app is not
                        // confirmed, for example UNEVALUATED.
                        appRecognitionVerdict != "UNRECOGNIZED_VERSION" &&
                                deviceRecognitionVerdict.contains("MEETS_DEVICE_INTEGRITY") -> {
                            NotificationUtils.errorReported = true
                            IntegrityError("Unable to determine app")
                        }

                        else -> UntrustedSourceError()
                    }

                    emit(result)
                } else {
                    NotificationUtils.errorReported = true
                    emit(IntegrityError("Response body is null or invalid."))
                }
            } else {
                NotificationUtils.errorReported = true
                // For example, a 403 with the message Forbidden gives "API call failed with status
                // code: 403 and message: Forbidden".
                val errorMessage =
                    "API call failed with status code: ${response.code()} and message: ${response.message()}"
                emit(IntegrityError(errorMessage))
            }
        } catch (exception: Exception) {
            NotificationUtils.errorReported = true
            // A null exception message is printed as the text null.
            emit(IntegrityError("An unexpected error occurred: ${exception.message}"))
        }
    }

}
