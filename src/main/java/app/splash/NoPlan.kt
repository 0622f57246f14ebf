/*
 * Gives a suspending two-argument function a body chosen by plan. Plan 0 builds the status and
 * plan state pair that FilteringCollector later unpacks. Other plans merge shared preferences into
 * a copy of the current DataStore preferences and leave existing entries unchanged, so entries
 * already present always win.
 */
package app.splash

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.connection.ConnectionStatus

/**
 * Suspending two-argument transform. [plan] 0 pairs a connection status with a plan state;
 * any other value copies shared preferences whose keys are not yet present into the preferences.
 */
class NoPlan(
    val plan: Int,
) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        first: Any?,
        second: Any?,
    ): Any? = when (plan) {
        0 -> Pair(first as ConnectionStatus, second as PlanState)
        else -> {
            val sharedPrefs = first as SharedPreferencesView
            val currentData = second as Preferences
            // Keys are compared by name only, so a stored string "theme" blocks a shared boolean
            // "theme" even though the two key types differ.
            val currentKeys = currentData.asMap().keys.map { it.name }
            val filteredSharedPreferences = sharedPrefs.getAll().filter { (key, _) -> key !in currentKeys }
            val mutablePreferences = currentData.toMutablePreferences()
            for ((key, value) in filteredSharedPreferences) {
                // Values of any type not listed here are skipped without error.
                when (value) {
                    is Boolean -> mutablePreferences[booleanPreferencesKey(key)] = value
                    is Float -> mutablePreferences[floatPreferencesKey(key)] = value
                    is Int -> mutablePreferences[intPreferencesKey(key)] = value
                    is Long -> mutablePreferences[longPreferencesKey(key)] = value
                    is String -> mutablePreferences[stringPreferencesKey(key)] = value
                    is Set<*> -> mutablePreferences[stringSetPreferencesKey(key)] = value as Set<String>
                }
            }
            // currentData itself is left untouched, and the caller receives a new snapshot.
            mutablePreferences.toPreferences()
        }
    }
}
