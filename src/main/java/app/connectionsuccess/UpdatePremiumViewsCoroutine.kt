/*
 * Updates the subscription button and rating section of the success screen from stored
 * preferences. It does nothing once the fragment is no longer added or its binding is gone. The
 * button is hidden when premium_user or the fragment's isSubscribed is true, and this code never
 * shows it again. The rating layout is VISIBLE (0) when in_app_rating is true or unset, and GONE
 * (8) when it is false.
 */
package app.connectionsuccess

import android.content.SharedPreferences
import android.view.View
import android.widget.ImageButton
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment
import kotlinx.coroutines.CoroutineScope
import app.ui.binding.FragmentSuccessfulConnectionBinding

class UpdatePremiumViewsCoroutine(
  val fragment: ConnectionSuccessFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (fragment.isAdded() && fragment.binding != null) {
      val prefs: SharedPreferences? = AppPreferences.prefs
      val isPremium: Boolean = prefs?.getBoolean("premium_user", false)!!
      // Either flag is enough for the subscription button to be passed to ViewExtensions.hide.
      if (isPremium || fragment.isSubscribed) {
        val imgSubscription: ImageButton =
            (fragment.binding!! as FragmentSuccessfulConnectionBinding).imgSubscription
        ViewExtensions.hide(imgSubscription)
      }

      val showRating: Boolean =
          AppPreferences.prefs?.getBoolean("in_app_rating", true) ?: true
      val ratingLayout: View = (fragment.binding!! as FragmentSuccessfulConnectionBinding).ratingLayout
      var visibility: Int
      if (showRating) {
        visibility = 0
      } else {
        visibility = 8
      }

      ratingLayout.setVisibility(visibility)
    }
  }
}
