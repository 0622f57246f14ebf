package com.bumptech.glide

import android.content.SharedPreferences
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.server.ServerModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The app's preferences and session state under short names; every value is the one
 * AppPreferences holds (a_5 is AppPreferences.prefs, b_5 its selected server).
 */
object d_2 {

    @JvmStatic
    var a_5: SharedPreferences?
        get() = AppPreferences.prefs
        set(value) { AppPreferences.prefs = value }

    /** The selected server held in memory. */
    @JvmStatic
    var b_5: ServerModel?
        get() = AppPreferences.selectedServer
        set(value) { AppPreferences.selectedServer = value }

    /** The selected server (saved JSON after a restart), an empty one when none was chosen. */
    @JvmStatic
    fun C(): ServerModel = AppPreferences.getSelectedServer()

    /** Selects a server and saves it under "SELECTED_SERVER_UP". */
    @JvmStatic
    fun W(server: ServerModel) {
        b_5 = server
        a_5?.edit()?.putString("SELECTED_SERVER_UP", com.google.gson.Gson().toJson(server))?.apply()
    }

    /** The server of the last connection attempt ("LAST_CONNECTED_SERVER"). */
    @JvmStatic
    fun z(): ServerModel = AppPreferences.readServer("LAST_CONNECTED_SERVER") ?: ServerModel()

    /** Premium (bought) user. */
    @JvmStatic
    fun J(): Boolean = AppPreferences.isPremium()

    /** Russian users (Yandex ad path). */
    @JvmStatic
    fun I(): Boolean? = a_5?.getBoolean("isRussian", false)

    /** The hidden "SHOW_PROTOCOL" toggle. */
    @JvmStatic
    fun D(): Boolean? = AppPreferences.isProtocolLabelEnabled()

    @JvmStatic
    fun u(): String = AppPreferences.getProtocolSuffix()

    /** Apps excluded from the tunnel ("disabled_app"), as a copy to change and save. */
    @JvmStatic
    fun p(): MutableSet<String>? = a_5?.getStringSet("disabled_app", HashSet())?.let { HashSet(it) }

    /** Country code last sent with analytics events. */
    @JvmStatic
    fun x(): String? = a_5?.getString("country_code_for_event", null)

    /** Rating prompt: sessions counted on the current rating day. */
    @JvmStatic
    fun y(): Int? = a_5?.getInt("IN_APP_RATING_SESSION_COUNT", 0)

    @JvmStatic
    fun T(count: Int) {
        a_5?.edit()?.putInt("IN_APP_RATING_SESSION_COUNT", count)?.apply()
    }

    /** Time connected in this session, in ms ("count_down"). */
    @JvmStatic
    fun v(): Long = a_5?.getLong("count_down", 0L) ?: 0L

    @JvmStatic
    fun R(value: Long) = AppPreferences.resetCounter(value)

    /** Session time left, in ms. */
    @JvmStatic
    fun w(): Long = AppPreferences.remainingTime()

    @JvmStatic
    fun S(value: Long) = AppPreferences.setCountdownTime(value)

    /** The navigation controller of a nav host view. */
    @JvmStatic
    fun q(view: View): NavController = Navigation.findNavController(view)

    /** Blocks until the task completes and returns its result. */
    @JvmStatic
    fun <T> e(task: Task<T>): T = Tasks.await(task)

    /** value kept within [min, 2^30 - 1]. */
    @JvmStatic
    fun j(value: Int, min: Int): Int = value.coerceIn(min, (1 shl 30) - 1)
}
