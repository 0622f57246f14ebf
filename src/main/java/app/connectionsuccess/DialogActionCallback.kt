package app.connectionsuccess

import android.content.SharedPreferences
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment

/**
 * classId 0 hands an action to ViewExtensions.runOnFragment, with code 4 if enabled and 8 otherwise. Any other classId
 * calls the fragment's accept or decline methods directly.
 */
class DialogActionCallback(
  val enabled: Boolean,
  val fragment: ConnectionSuccessFragment,
  val classId: Int,
) : () -> Unit {
  public override operator fun invoke() {
    when(classId) {
      0 -> {
        if (enabled) {
          ViewExtensions.runOnFragment(fragment, ConnectionActions(fragment, 4))
          return
        }

        ViewExtensions.runOnFragment(fragment, ConnectionActions(fragment, 8))
        return
      }
    }

    if (enabled) {
      val prefs: SharedPreferences? = AppPreferences.prefs
      // A missing preference store or key counts as false, which leads to onAccept.
      val isRussian: Boolean = prefs?.getBoolean("isRussian", false) == true
      if (isRussian) {
        fragment.onAcceptRussian()
        return
      }

      fragment.onAccept()
      return
    }

    fragment.onDecline()
  }
}
