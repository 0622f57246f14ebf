/*
 * Builds and shows a non-cancelable confirmation dialog from the dialog_disconnect layout, placed
 * at the bottom of the fragment's activity window. The required children are looked up in order,
 * with each id recorded first, so a missing one is named in the thrown exception. The disconnect
 * text view triggers an ActionLambda wrapping ConnectionActions with code 14. The cancel text view
 * gets a DialogAction with an empty callback, and both actions receive the dialog.
 */
package app.connectionsuccess

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment
import kotlinx.coroutines.CoroutineScope
import app.common.AppConfig
import app.dialog.DialogAction
import app.ui.binding.DialogDisconnectBinding
import clicks.ViewClicks as ViewActionHandler
import app.speedtest.ActionLambda
import app.common.RepeatOnLifecycleHelper

class ShowDisconnectDialogCoroutine(
  val fragment: ConnectionSuccessFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val activity: Context? = fragment.activity
    // When the fragment has no activity, nothing is built and the coroutine just returns.
    if (activity == null) return

    val disconnectAction = ConnectionActions(fragment, 14)

    val dialog: Dialog = Dialog(activity)
    // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, which is
    // why this call comes first.
    dialog.requestWindowFeature(1)
    var layoutParams: WindowManager.LayoutParams? = null
    val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_disconnect, null, false)
    val root = view as ConstraintLayout
    var id = R.id.txt_cancel
    val txtCancel = AppConfig.findChildView(view, R.id.txt_cancel) as MaterialTextView?
    if (txtCancel != null) {
      id = R.id.txt_disconnect
      val txtDisconnect = AppConfig.findChildView(view, R.id.txt_disconnect) as MaterialTextView?
      if (txtDisconnect != null) {
        id = R.id.message_text
        if ((AppConfig.findChildView(view, R.id.message_text) as MaterialTextView?) != null) {
          id = R.id.separator
          val separatorView: View? = AppConfig.findChildView(view, R.id.separator)
          if (separatorView != null) {
            // The binding itself is not kept; the found views are used directly.
            DialogDisconnectBinding(root, txtCancel, txtDisconnect, separatorView, 0)
            // Because the dialog is not cancelable, back presses and outside touches do not close
            // it. The click actions below both receive the dialog.
            dialog.setCancelable(false)
            dialog.setContentView(root)
            val window: Window? = dialog.getWindow()
            if (window != null) {
              window.setBackgroundDrawable(ColorDrawable(0))
              // The width is 95% of the screen width, truncated: a 1080-pixel display gives 1026
              // pixels. Height -2 is WRAP_CONTENT.
              val width: Int = (
                  activity.getResources().getDisplayMetrics().widthPixels * 0.95
                  ).toInt()
              window.setLayout(width, -2)
              // Gravity 80 is Gravity.BOTTOM, so attributes.y = 80 below lifts the dialog 80
              // pixels off the bottom edge.
              window.setGravity(80)
              val attributes: WindowManager.LayoutParams? = window.getAttributes()
              if (attributes != null) {
                // Flag 2 is FLAG_DIM_BEHIND, which makes the 0.75 dim amount take effect.
                attributes.dimAmount = 0.75f
                attributes.flags = attributes.flags or 2
                attributes.y = 80
                layoutParams = attributes
              }
              window.setAttributes(layoutParams)
              window.setWindowAnimations(R.style.DialogAnimationTheme)
            }

            with(RepeatOnLifecycleHelper) { dialog.setupDialogDismiss() }
            ViewActionHandler.setClickAction(txtCancel, DialogAction(0, {}, dialog))
            ViewActionHandler.setClickAction(txtDisconnect, ActionLambda(4, disconnectAction, dialog))
            dialog.show()
            return
          }
        }
      }
    }
    val missingId = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
