/*
 * A process-wide holder of one SharedPreferences reference. Every read falls back to a default
 * while that reference is null, and every write is then skipped. Writes use apply, which updates
 * the in-memory store at once and disk later. The selected server is kept both in memory and as
 * Gson JSON, and memory wins once set. Its JVM accessors are renamed so they do not clash with
 * getSelectedServer().
 */
package com.bumptech.glide

import android.content.SharedPreferences
import app.server.ServerModel
import com.google.gson.Gson

/**
 * The app's preference store ("<package>_preferences", set by ApplicationClass) and the state kept
 * in it. The store goes by three names in the callers (prefs, preferences, sharedPreferences).
 */
object AppPreferences {

    @JvmStatic
    var prefs: SharedPreferences? = null

    /**
     * preferences and sharedPreferences have no storage of their own, so setting either one
     * replaces prefs for all three names.
     */
    @JvmStatic
    var preferences: SharedPreferences?
        get() = prefs
        set(value) { prefs = value }

    @JvmStatic
    var sharedPreferences: SharedPreferences?
        get() = prefs
        set(value) { prefs = value }

    /** The server picked in this process; read back from "SELECTED_SERVER_UP" after a restart. */
    @get:JvmName("selectedServerField")
    @set:JvmName("selectedServerField")
    @JvmStatic
    var selectedServer: ServerModel? = null

    /** Restores the selected server saved as JSON when none is held in memory. */
    @JvmStatic
    fun loadSettings() {
        // Once a server is held in memory, the stored JSON is not read again in this process.
        if (selectedServer == null) {
            selectedServer = readServer("SELECTED_SERVER_UP")
        }
    }

    /** The selected server; an empty ServerModel (id -1) when none was ever chosen. */
    @JvmStatic
    fun getSelectedServer(): ServerModel {
        loadSettings()
        // The fallback ServerModel() is never stored. Each call without a saved server builds a
        // new one and tries the store again.
        return selectedServer ?: ServerModel()
    }

    @JvmStatic
    fun getCurrentServer(): ServerModel = getSelectedServer()

    /** Selects a server and saves it under "SELECTED_SERVER_UP". */
    @JvmStatic
    fun saveSelectedServer(server: ServerModel) {
        selectedServer = server
        // Memory is updated even when prefs is null, so the choice holds for this process but is
        // not persisted.
        prefs?.edit()?.putString("SELECTED_SERVER_UP", Gson().toJson(server))?.apply()
    }

    /** The server of the last connection attempt ("LAST_CONNECTED_SERVER"). */
    @JvmStatic
    fun getLastConnectedServer(): ServerModel = readServer("LAST_CONNECTED_SERVER") ?: ServerModel()

    @JvmStatic
    internal fun readServer(key: String): ServerModel? {
        // A missing store or a missing key returns null before Gson runs.
        val json = prefs?.getString(key, null) ?: return null
        return try {
            // Any parse failure returns null, the same as having no saved value.
            Gson().fromJson(json, ServerModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null store reads as not premium.
     */
    @JvmStatic
    fun isPremium(): Boolean = prefs?.getBoolean("premium_user", false) ?: false

    /** Russian users get the Yandex ad path. */
    @JvmStatic
    fun isYandexEnabled(): Boolean? = prefs?.getBoolean("isRussian", false)

    /** The hidden "SHOW_PROTOCOL" toggle (settings): servers then show their protocol. */
    @JvmStatic
    fun isProtocolLabelEnabled(): Boolean? = prefs?.getBoolean("SHOW_PROTOCOL", false)

    /** How the current server was chosen ("def" fastest, "lst" from the list). */
    @JvmStatic
    fun getProtocolSuffix(): String = prefs?.getString("connect_by", "def") ?: "def"

    /** Apps excluded from the tunnel ("disabled_app"), as a copy to change and save. */
    @JvmStatic
    fun getDisabledApps(): MutableSet<String>? = prefs?.getStringSet("disabled_app", HashSet())?.let { HashSet(it) }

    /** Country code last sent with analytics events. */
    @JvmStatic
    fun getEventCountryCode(): String? = prefs?.getString("country_code_for_event", null)

    /** Rating prompt: sessions counted on the current rating day. */
    @JvmStatic
    fun getRatingSessionCount(): Int? = prefs?.getInt("IN_APP_RATING_SESSION_COUNT", 0)

    /**
     * Stores the count exactly as given; no incrementing happens here.
     */
    @JvmStatic
    fun setRatingSessionCount(count: Int) {
        prefs?.edit()?.putInt("IN_APP_RATING_SESSION_COUNT", count)?.apply()
    }

    /** Time connected in this session, in ms ("count_down"). */
    @JvmStatic
    fun getCounter(): Long = prefs?.getLong("count_down", 0L) ?: 0L

    /** Time connected in this session, in ms ("count_down"). */
    @JvmStatic
    fun resetCounter(value: Long) {
        // Writes value as given, so passing 0 clears the elapsed time.
        prefs?.edit()?.putLong("count_down", value)?.apply()
    }

    /** Session time left, in ms ("count_down_start_val", one hour by default). */
    @JvmStatic
    fun remainingTime(): Long = prefs?.getLong("count_down_start_val", 3600000L) ?: 3600000L

    @JvmStatic
    fun setCountdownTime(value: Long) {
        // Overwrites the remaining time. The one-hour default applies only while nothing is stored
        // under this key.
        prefs?.edit()?.putLong("count_down_start_val", value)?.apply()
    }

    /**
     * Uses the same key as setCountdownTime, so a reward duration replaces the remaining time
     * rather than adding to it.
     */
    @JvmStatic
    fun setRewardDuration(value: Long) = setCountdownTime(value)
}
