/*
 * Shows login sessions as rows built from the item_session layout, one row per entry in items.
 * onCreateViewHolder checks that each row's five child views exist and wraps them in a binding; if
 * one is missing, it throws with the first missing id. onBindViewHolder fills in the name and id,
 * and uses the row position to choose between the current-device label and the remove icon. A
 * click on the remove icon goes to an ActionLambda that receives the row's adapter and its
 * session.
 */
package app.account.screen

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.speedtest.ActionLambda
import app.speedtest.SwitchingFunction
import app.ui.binding.NativeAdBinding
import com.bumptech.glide.ViewExtensions
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LoginSessionsResponse
import ui.ViewUtils
import config.AppConfig as ViewLookup

/**
 * Lists login sessions; onSessionSelected is kept for handling a chosen session.
 */
class SessionsAdapter(
    val onSessionSelected: SwitchingFunction
) : RecyclerView.Adapter<SessionViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until a list is assigned; at bind time each row is
     * read from this list by position.
     */
    var items: List<LoginSessionsResponse.SessionData> = ArrayList()

    override fun getItemCount() = items.size

    /**
     * Both visibility states are set on every bind, so a recycled holder that showed the label
     * cannot keep it for a later row, and the reverse.
     */
    override fun onBindViewHolder(holder: SessionViewHolder, index: Int) {
        val item = items[index]
        holder.binding.apply {
            // The first entry is the current device and cannot be removed
            when (holder.bindingAdapterPosition) {
                0 -> {
                    ViewExtensions.show(firstText as MaterialTextView)
                    ViewExtensions.hide(secondView as AppCompatImageView)
                }
                else -> {
                    ViewExtensions.hide(firstText as MaterialTextView)
                    ViewExtensions.show(secondView as AppCompatImageView)
                }
            }
            (secondText as MaterialTextView).text = item.name
            (thirdView as MaterialTextView).text = item.id.toString()
            // The listener is attached on every row, including row 0, where the remove icon is
            // hidden.
            ViewUtils.setOnClick(secondView as AppCompatImageView, ActionLambda(18, holder.adapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): SessionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_session, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.item_divider
        // As in the screen binding, missingId is set before each lookup so the exception names the
        // first absent view, checked in the order divider, remove icon, current-device text, name,
        // session id.
        val dividerView = ViewLookup.findChildViewById(view, R.id.item_divider)
        if (dividerView != null) {
            missingId = R.id.img_device_remove
            val imgDeviceRemove = ViewLookup.findChildViewById(view, R.id.img_device_remove) as AppCompatImageView?
            if (imgDeviceRemove != null) {
                missingId = R.id.txt_current_device
                val txtCurrentDevice = ViewLookup.findChildViewById(view, R.id.txt_current_device) as MaterialTextView?
                if (txtCurrentDevice != null) {
                    missingId = R.id.txt_device_name
                    val txtDeviceName = ViewLookup.findChildViewById(view, R.id.txt_device_name) as MaterialTextView?
                    if (txtDeviceName != null) {
                        missingId = R.id.txt_session_id
                        val txtSessionId = ViewLookup.findChildViewById(view, R.id.txt_session_id) as MaterialTextView?
                        if (txtSessionId != null) {
                            // All five lookups succeeded, so the row root is cast to
                            // ConstraintLayout and bound with the found views.
                            val binding = NativeAdBinding(
                                view as ConstraintLayout,
                                dividerView, imgDeviceRemove, txtCurrentDevice, txtDeviceName, txtSessionId, 0
                            )
                            return SessionViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
