/*
 * Reacts to a Boolean result for one server, chosen by kind. Kind 0 reads it as whether a reward
 * was earned. If earned, it stores the server in AppPreferences, both in memory and as JSON under
 * SELECTED_SERVER_UP, and then connects. If not, it posts the premium dialog. Any other kind
 * ignores the value and posts MultiTaskRunnable 9 to the fragment's view.
 */
package app.servers

import androidx.fragment.app.Fragment
import com.google.gson.Gson as JsonHelper
import app.server.ServerModel
import prefs.TypeTokenHolder
import app.parsing.MultiTaskRunnable
import com.bumptech.glide.AppPreferences

class RewardHandler(
    private val fragment: ServerListFragment2,
    private val server: ServerModel,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val earned = o as Boolean
                if (earned) {
                    // apply() writes to disk asynchronously, so the in-memory field is the copy
                    // that is already current when connectToServer runs.
                    AppPreferences.selectedServer = server
                    val type = TypeTokenHolder().type
                    val editor = AppPreferences.prefs!!.edit()
                    editor.putString("SELECTED_SERVER_UP", JsonHelper().toJson(server, type))
                    editor.apply()
                    fragment.connectToServer()
                } else {
                    // Reward not earned: show the failure dialog on the UI thread
                    val view = fragment.view
                    if (view != null) {
                        view.post(RewardedAdLoadRunnable(fragment, 0))
                    }
                }
            }

            else -> {
                // The cast still throws if a non-Boolean arrives, even though the value is not
                // used.
                o as Boolean
                val target: Fragment = fragment
                // Nothing is posted when the fragment has no view.
                target.view?.post(MultiTaskRunnable(9, target, server))
            }
        }
        return Unit
    }
}
