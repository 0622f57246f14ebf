/*
 * Covers two steps of an integrity check. execute obtains a Play integrity token and hands it to
 * the caller's callbacks, and authApi reaches the server that judges the token.
 */
package datasource

import android.content.Context
import app.api.ApiClient
import app.api.AuthApi
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest

/**
 * Play Integrity for IntegrityManager: asks Play for an integrity token (execute) and has the app's
 * server judge it (authApi.verify). The integrity DTOs are Gson-annotated, so the API is the Gson one.
 */
class PlayIntegrityRepository(val context: Context) {

    /**
     * Built on first use and then reused, so constructing the repository creates no API client
     * until authApi is read.
     */
    val authApi: AuthApi by lazy { ApiClient.locationApi(context) }

    /**
     * Requests a token from Play's integrity manager; onSuccess hears the token, onFailure the
     * exception the request ended with.
     */
    fun execute(request: IntegrityTokenRequest, onSuccess: (Any?) -> Any?, onFailure: (Any?) -> Any?) {
        // A new integrity manager is created on every call, and only one of the two callbacks runs
        // for each request.
        IntegrityManagerFactory.create(context).requestIntegrityToken(request)
            .addOnSuccessListener { response -> onSuccess(response.token()) }
            .addOnFailureListener { error -> onFailure(error) }
    }

    /**
     * kind is ignored, and every call builds a new repository on the given context.
     */
    companion object {
        /** NonceRequester's form (merged-lambda kind 16): the token request side, on the given context. */
        operator fun invoke(context: Context, kind: Int): PlayIntegrityRepository = PlayIntegrityRepository(context)
    }
}
