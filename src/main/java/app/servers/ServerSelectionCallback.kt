/*
 * Acts on a Boolean outcome for one server, such as the rewarded-ad result. Kind 0 saves the
 * server as selected and connects on true, or posts the premium dialog on false. Kind 1 ignores
 * the value and posts MultiTaskRunnable kind 10 for the server.
 */
package app.servers

import com.google.gson.Gson as JsonHelper
import app.parsing.MultiTaskRunnable
import prefs.TypeTokenHolder
import com.bumptech.glide.AppPreferences
import app.server.ServerModel

class ServerSelectionCallback(private val kind: Int, private val fragment: ServerListFragment, private val server: ServerModel) : (Any?) -> Unit {
    /**
     * The two constructors differ only by parameter order: (server, fragment) gives kind 0 and
     * (fragment, server) gives kind 1.
     */
    constructor(server: ServerModel, fragment: ServerListFragment) : this(0, fragment, server) {
    }
    constructor(fragment: ServerListFragment, server: ServerModel) : this(1, fragment, server) {
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val success = arg as Boolean
                success.toString()
                if (success) {
                    AppPreferences.selectedServer = server
                    val token = TypeTokenHolder().type
                    val editor = AppPreferences.sharedPreferences!!.edit()
                    // Persisted as JSON under SELECTED_SERVER_UP using the holder's type token.
                    // apply writes asynchronously, but the in-memory selectedServer is already
                    // set.
                    editor.putString("SELECTED_SERVER_UP", JsonHelper().toJson(server, token))
                    editor.apply()
                    fragment.connectToSelectedServer()
                } else {
                    // FragmentUpdateTask kind 0 opens the premium dialog; nothing happens when the
                    // view is gone.
                    fragment.view?.post(FragmentUpdateTask(fragment, 0))
                }
            }
            else -> {
                val succ   = arg as Boolean
                succ.toString()
                val c = fragment
                c.view?.post(MultiTaskRunnable(10, c, server))
            }
        }
    }
}
