/*
 * Reads the raw languages resource as JSON through Gson, typed by CountryListToken. If opening or
 * parsing throws, it falls back to an empty list.
 */
package app.auth

import app.di.AppDependencies
import com.google.gson.Gson
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import java.io.InputStreamReader

class PingRound(private val deps: AppDependencies) {
    suspend fun load(): Any? =
        try {
            val r = InputStreamReader(deps.context.resources.openRawResource(R.raw.languages))
            // The result is typed Any?, so callers must cast it themselves.
            Gson().fromJson<Any>(r, CountryListToken().type)
        } catch (_: Exception) {
            emptyList<Any>()
        }
}
