/*
 * Saves whether the country code starts with "ru" or "ir", ignoring case, as two preference flags,
 * and returns true if either matched. For example, "IR" sets isFromIran to true and returns true.
 */
package app.auth

import androidx.core.content.edit
import app.di.AppDependencies
import com.bumptech.glide.AppPreferences

class RegionPreferencesUpdater(
    private val appDependencies: AppDependencies
) {
    suspend fun update(): Boolean {
        val cc = appDependencies.countryCode()
        val isRu = cc.startsWith("ru", true)
        val isIr = cc.startsWith("ir", true)

        AppPreferences.sharedPreferences!!.edit {
            putBoolean("isRussian", isRu)
        }
        AppPreferences.sharedPreferences!!.edit {
            putBoolean("isFromIran", isIr)
        }
        return isRu || isIr
    }
}
