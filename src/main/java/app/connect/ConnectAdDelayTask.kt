/*
 * After a 100 ms delay, hides adFrame and btnIapCard for premium users or when
 * AppUtils.isConnected() is true. Otherwise it posts a ConnectFragmentTask to the fragment's view.
 */
package app.connect

import app.proto.AppUtils
import app.ui.binding.ConnectFragmentBinding
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment

suspend fun ConnectFragment.ConnectAdDelayTask() {
    kotlinx.coroutines.delay(100)
    activity?.let {
        // Throws a NullPointerException if AppPreferences.prefs is null; a missing key counts as not premium.
        val isPremium: Boolean = AppPreferences.prefs?.getBoolean("premium_user", false)!!
        if (isPremium || AppUtils.isConnected()) {
            // The fragment can be detached during the delay, so the views are touched only while
            // it is still added.
            if (isAdded) {
                (binding as ConnectFragmentBinding?)?.let { ConnectFragmentBinding_binding ->
                    ViewExtensions.hide(ConnectFragmentBinding_binding.adFrame)
                    ViewExtensions.hide(ConnectFragmentBinding_binding.btnIapCard)
                }
            }
        } else {
            // Nothing is posted when the fragment has no view.
            view?.post(ConnectFragmentTask(this, it))
        }
    }
}
