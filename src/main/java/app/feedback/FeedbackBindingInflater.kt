/*
 * Inflates the feedback fragment layout and builds its binding by looking up each required child
 * view by id. Views are looked up in a fixed order. The first missing view ends the lookup, and an
 * exception names its resource. The shared INFLATER instance keeps no state between calls, so one
 * instance serves every call.
 */
package app.feedback

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FeedbackBinding as FragmentFeedbackBinding
import androidx.viewbinding.ViewBindings as ViewLookup
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.SafeScrollView

class FeedbackBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFeedbackBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFeedbackBinding {
        // Inflates with attachToRoot false so the binding always gets the layout root, and
        // attaches it by hand below. The parent is still passed so the layout params resolve
        // against it.
        val rootView = inflater.inflate(R.layout.fragment_feedback, root, false)
        if (attachToParent) {
            // root must be non-null when attachToParent is true, or this line throws.
            root!!.addView(rootView)
        }
        // Remembers the id of the view being looked up, so a missing one can be reported
        var missingId = 0
        val binding = run lookup@{
            missingId = R.id.btn_back_image
            // Each lookup records its id first. If the lookup returns null, the labeled return
            // hands back null and missingId names that view.
            val ivBack = ViewLookup.findChildViewById<ImageButton>(rootView, R.id.btn_back_image) ?: return@lookup null
            missingId = R.id.tv_ads_interruptions
            val tvAdsInterruptions = ViewLookup.findChildViewById<MaterialButton>(rootView, R.id.tv_ads_interruptions) ?: return@lookup null
            missingId = R.id.tv_app_crashing
            val tvAppCrashing = ViewLookup.findChildViewById<MaterialButton>(rootView, R.id.tv_app_crashing) ?: return@lookup null
            missingId = R.id.tv_battery_drain
            val tvBatteryDrain = ViewLookup.findChildViewById<MaterialButton>(rootView, R.id.tv_battery_drain) ?: return@lookup null
            missingId = R.id.tv_binding
            val tvBinding = ViewLookup.findChildViewById<MaterialButton>(rootView, R.id.tv_binding) ?: return@lookup null
            missingId = R.id.tv_connection_issues
            val tvConnectionIssues = ViewLookup.findChildViewById<MaterialButton>(rootView, R.id.tv_connection_issues) ?: return@lookup null
            missingId = R.id.tv_long_loading
            val tvLongLoading = ViewLookup.findChildViewById<MaterialButton>(rootView, R.id.tv_long_loading) ?: return@lookup null
            missingId = R.id.tv_other
            val tvOther = ViewLookup.findChildViewById<MaterialButton>(rootView, R.id.tv_other) ?: return@lookup null
            missingId = R.id.scroll_feedback
            val scrollFeedback = ViewLookup.findChildViewById<SafeScrollView>(rootView, R.id.scroll_feedback) ?: return@lookup null
            // The layout root must be a ConstraintLayout, or this cast throws. The same view fills
            // both the first and the last binding argument.
            val rootFeedback = rootView as ConstraintLayout
            missingId = R.id.txt_title
            // txt_title and feedback_text_view are only checked for presence. They are not passed
            // to the binding.
            ViewLookup.findChildViewById<MaterialTextView>(rootView, R.id.txt_title) ?: return@lookup null
            missingId = R.id.feedback_text_view
            ViewLookup.findChildViewById<MaterialTextView>(rootView, R.id.feedback_text_view) ?: return@lookup null
            FragmentFeedbackBinding(
                rootFeedback,
                ivBack,
                tvAdsInterruptions,
                tvAppCrashing,
                tvBatteryDrain,
                tvBinding,
                tvConnectionIssues,
                tvLongLoading,
                tvOther,
                scrollFeedback,
                rootFeedback
            )
        }
        if (binding != null) {
            return binding
        }
        // Turns the recorded id into its full resource name, so the error shows a readable view
        // name rather than a number.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    companion object {
        @JvmField
        val INFLATER = FeedbackBindingInflater()
    }
}
