package app.di

import android.content.Context
import app.api.AuthApi
import app.auth.CountryDetector
import app.auth.LocationRepository

/** What the app's background jobs share: the application context, the HTTP API, the user's country. */
class AppDependencies(val context: Context, val authApi: AuthApi) {

    /** The user's country code as the country detection finds it ("UNKNOWN" when no source answers). */
    suspend fun countryCode(): String = CountryDetector(LocationRepository(authApi)).detect()
}
