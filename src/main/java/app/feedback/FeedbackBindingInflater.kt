package app.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FeedbackBinding as FragmentFeedbackBinding
import androidx.viewbinding.ViewBindings as ViewLookup
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.SafeScrollView

/**
 * Binding factory in the (inflater, parent, attach) shape. INFLATER is the single shared instance.
 */
class FeedbackBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFeedbackBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFeedbackBinding {
        // Inflated with attachToRoot false, so the parent only supplies layout params. Attaching,
        // when asked for, happens just below.
        val rootView = inflater.inflate(2131558484, root, false)
        if (attachToParent) {
            // When attachToParent is true, root must be non-null or this throws.
            root!!.addView(rootView)
        }
        // Remembers the id of the view being looked up, so a missing one can be reported
        var missingId = 0
        // Each lookup sets missingId first. The first absent view ends the block with null, and
        // missingId still holds that view's id.
        val binding = run lookup@{
            missingId = 2131361932
            val ivBack = ViewLookup.findChildViewById<ImageButton>(rootView, 2131361932) ?: return@lookup null
            missingId = 2131361968
            val tvAdsInterruptions = ViewLookup.findChildViewById<MaterialButton>(rootView, 2131361968) ?: return@lookup null
            missingId = 2131361970
            val tvAppCrashing = ViewLookup.findChildViewById<MaterialButton>(rootView, 2131361970) ?: return@lookup null
            missingId = 2131361977
            val tvBatteryDrain = ViewLookup.findChildViewById<MaterialButton>(rootView, 2131361977) ?: return@lookup null
            missingId = 2131361993
            val tvBinding = ViewLookup.findChildViewById<MaterialButton>(rootView, 2131361993) ?: return@lookup null
            missingId = 2131361999
            val tvConnectionIssues = ViewLookup.findChildViewById<MaterialButton>(rootView, 2131361999) ?: return@lookup null
            missingId = 2131362001
            val tvLongLoading = ViewLookup.findChildViewById<MaterialButton>(rootView, 2131362001) ?: return@lookup null
            missingId = 2131362002
            val tvOther = ViewLookup.findChildViewById<MaterialButton>(rootView, 2131362002) ?: return@lookup null
            missingId = 2131362425
            val scrollFeedback = ViewLookup.findChildViewById<SafeScrollView>(rootView, 2131362425) ?: return@lookup null
            // The inflated root is itself the ConstraintLayout. It is passed twice to the binding:
            // as the root and as the named root view.
            val rootFeedback = rootView as ConstraintLayout
            missingId = 2131363074
            // These two lookups only require that the views exist. They are not kept in the
            // binding.
            ViewLookup.findChildViewById<MaterialTextView>(rootView, 2131363074) ?: return@lookup null
            missingId = 2131363075
            ViewLookup.findChildViewById<MaterialTextView>(rootView, 2131363075) ?: return@lookup null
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
        // Reports the resource name rather than the raw id, so the missing view can be identified.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    companion object {
        @JvmField
        val INFLATER = FeedbackBindingInflater()
    }
}
