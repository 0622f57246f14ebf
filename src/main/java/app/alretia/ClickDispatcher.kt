/*
 * Single click listener that branches on type. Type 0 shows an info popup over a dimmed
 * split-tunnel screen, and type 5 cancels a timer and closes a dialog. Every other type forwards
 * the target, the argument and the clicked view to a static helper on the target's class. target
 * and argument are cast per branch, so each type needs its matching pair of objects or the click
 * throws ClassCastException.
 */
package app.alretia

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.RadioButton
import app.speedtest.ActionLambda
import app.ui.ads.ClickAction
import app.ui.ads.DismissAction
import app.ui.binding.FragmentSplitBinding
import app.ui.binding.TextLayoutBinding
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.inmobi.media.Nj
import com.inmobi.media.ads.network.inmobiJson.model.Image
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div.json.expressions.Expression
import common.AppConfig
import kotlin.jvm.internal.Ref
import clicks.ViewClicks as ViewUtils
import yads.i82
import yads.n0_2
import yads.pb_2
import yads.r90
import yads.u90

class ClickDispatcher(
    val type: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = target as AlreTiaFragment
                // Returns silently when the fragment is not attached to an activity.
                val activity = fragment.activity ?: return
                val binding = argument as FragmentSplitBinding
                val infoButton = binding.imgInfo

                // Create background dim overlay
                val decorView = activity.window.decorView as ViewGroup
                val backgroundDim = View(activity).apply {
                    // #BF000000 is black at alpha 0xBF, about 75% opaque.
                    setBackgroundColor(Color.parseColor("#BF000000"))
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Being clickable, the dim layer consumes touches instead of letting them
                    // reach the screen behind it.
                    isClickable = true
                }
                decorView.addView(backgroundDim)

                val popupLayout = LayoutInflater.from(activity).inflate(R.layout.popup_split_info, null, false)
                val popupRoot = popupLayout as ConstraintLayout
                // Holds the id being looked up, so the exception below names the first missing
                // view: message_text, then ok_text.
                var missingId = R.id.message_text
                if (AppConfig.findChildViewById<MaterialTextView>(popupLayout, R.id.message_text) != null) {
                    missingId = R.id.ok_text
                    val okText = AppConfig.findChildViewById<MaterialTextView>(popupLayout, R.id.ok_text)
                    if (okText != null) {
                        TextLayoutBinding(popupRoot, okText, 3)
                        // The popup is 85% of the screen width, for example 918 px on a 1080 px
                        // display, and its height wraps the content.
                        val displayWidth = (activity.resources.displayMetrics.widthPixels * 0.85).toInt()
                        val popupWindow = PopupWindow(popupRoot, displayWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                            // Gives the popup a transparent background. Together with focusable
                            // set to true and isOutsideTouchable, a touch outside the popup closes
                            // it.
                            setBackgroundDrawable(ColorDrawable(0))
                            isOutsideTouchable = true
                            elevation = 10f
                        }

                        ViewUtils.setClickAction(okText, ClickAction(popupWindow, 1))

                        // The dismiss listener is handed the decor view and the dim overlay, so it
                        // can act on them whichever way the popup closes.
                        val dismissAction = ActionLambda(5, decorView, backgroundDim)
                        val callback = ClickAction(popupWindow, 0)
                        // Stores the dismiss callback in shared AppConfig state, where other code
                        // can reach it.
                        AppConfig.popupDismissCallback = callback
                        popupWindow.setOnDismissListener(DismissAction(dismissAction))

                        // Anchors the popup under the info button, shifted 100 px left and 10 px
                        // down.
                        popupWindow.showAsDropDown(infoButton, -100, 10)
                        return
                    }
                }
                val missingName = popupLayout.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + missingName)
            }
            1 -> i82.a(target as i82, argument as CheckBox, v)
            2 -> n0_2.a(target as n0_2, argument as u90, v)
            3 -> pb_2.a(target as pb_2, argument as r90, v)
            4 -> FeedBackLinerLayout.b(target as FeedBackLinerLayout, argument as RadioButton, v)
            // Cancels the timer held in the Ref if one is set, then dismisses the dialog. A null
            // timer is skipped.
            5 -> {
                ((target as Ref.ObjectRef<*>).element as CountDownTimer?)?.cancel()
                (argument as Dialog).dismiss()
            }
            6 -> DivActionBinder.a(target as Expression, argument as BindingContext, v)
            else -> Nj.a(target as Nj, argument as Image, v)
        }
    }
}
