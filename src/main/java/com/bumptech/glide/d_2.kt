package com.bumptech.glide

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.server.ServerModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The app's preferences and session state under short names; every value is the one
 * AppPreferences holds.
 */
object d_2 {

    /** Selects a server and saves it under "SELECTED_SERVER_UP". */
    @JvmStatic
    fun W(server: ServerModel) {
        AppPreferences.selectedServer = server
        AppPreferences.prefs?.edit()?.putString("SELECTED_SERVER_UP", com.google.gson.Gson().toJson(server))?.apply()
    }

    /** The server of the last connection attempt ("LAST_CONNECTED_SERVER"). */
    @JvmStatic
    fun z(): ServerModel = AppPreferences.readServer("LAST_CONNECTED_SERVER") ?: ServerModel()

    /** Apps excluded from the tunnel ("disabled_app"), as a copy to change and save. */
    @JvmStatic
    fun p(): MutableSet<String>? = AppPreferences.prefs?.getStringSet("disabled_app", HashSet())?.let { HashSet(it) }

    /** Country code last sent with analytics events. */
    @JvmStatic
    fun x(): String? = AppPreferences.prefs?.getString("country_code_for_event", null)

    /** Rating prompt: sessions counted on the current rating day. */
    @JvmStatic
    fun y(): Int? = AppPreferences.prefs?.getInt("IN_APP_RATING_SESSION_COUNT", 0)

    @JvmStatic
    fun T(count: Int) {
        AppPreferences.prefs?.edit()?.putInt("IN_APP_RATING_SESSION_COUNT", count)?.apply()
    }

    /** Time connected in this session, in ms ("count_down"). */
    @JvmStatic
    fun v(): Long = AppPreferences.prefs?.getLong("count_down", 0L) ?: 0L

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
