/*
 * After a 250 ms pause, runs ConnectFragmentAction 8 on the fragment through
 * ViewExtensions.runOnFragment, but only when the premium_user flag is unset and AppUtils reports
 * no connection.
 */
package app.connect

import app.proto.AppUtils
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import kotlinx.coroutines.delay

class PremiumCheckCoroutine(private val fragment: ConnectFragment) {

    suspend fun run() {

        delay(250)

        // The !! throws if the preferences object is missing.
        val isPremiumUser =
            AppPreferences.prefs?.getBoolean("premium_user", false)!!

        // Free users that are not connected get the follow-up action.
        if (!isPremiumUser && !AppUtils.isConnected()) {
            ViewExtensions.runOnFragment(fragment, ConnectFragmentAction(fragment, 8))
        }
    }
}
