/*
 * After a short delay, sets how the fragment's banner area is shown: premium users get every ad
 * container hidden, and other users get a dispatch task posted to the fragment's view.
 */
package app.alretia

import app.dispatch.DispatchTask
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment
import kotlinx.coroutines.delay

internal class BannerAdJob(private val fragment: AlreTiaFragment) {
    suspend fun execute() {
        delay(100L)
        // Returns without effect if the fragment has left its activity during the 100 ms wait.
        val activity = fragment.activity ?: return
        if (AppPreferences.prefs?.getBoolean("premium_user", false)!!) {
            // Premium users get no ads: hide every ad container
            if (!fragment.isAdded || fragment.binding == null) return
            val b = fragment.binding!!
            ViewExtensions.hide(b.adFrame)
            ViewExtensions.hide(b.yandexBanner)
            ViewExtensions.hide(b.adaptiveBannerLayout)
            return
        }
        // Runs the task on the UI thread once queued work ahead of it is done, and does nothing if
        // the fragment has no view.
        fragment.view?.post(DispatchTask(2, fragment, activity))
    }
}
