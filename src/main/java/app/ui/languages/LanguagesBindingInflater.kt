/*
 * Builds a FragmentLanguagesBinding from the fragment_languages layout and matches the function
 * type of a view binding inflater. The layout is inflated without attaching and is added to the
 * parent only when attachToParent is true. Seven views are then looked up in a fixed order, and
 * the first one missing aborts the build with an exception that names it.
 */
package app.ui.languages

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.databinding.FragmentLanguagesBinding

object LanguagesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguagesBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentLanguagesBinding {
        // Passing false here and calling addView below keeps attaching under this method's
        // control. With attachToParent true, a null viewGroup throws from the !!.
        val inflate = layoutInflater.inflate(R.layout.fragment_languages, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(inflate)
        }
        // id of the view that is checked last, reported when it is missing
        var missingId = R.id.adFrame
        // missingId is moved forward before each lookup, so on failure it names the view just not
        // found. For example, if btnSave is absent, missingId holds R.id.btnSave when the
        // exception is built.
        val adFrame = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.adFrame)
        if (adFrame != null) {
            missingId = R.id.backBtn
            val backBtn = ViewBindings.findChildViewById<ImageButton>(inflate, R.id.backBtn)
            if (backBtn != null) {
                missingId = R.id.btnSave
                val btnSave = ViewBindings.findChildViewById<MaterialButton>(inflate, R.id.btnSave)
                if (btnSave != null) {
                    missingId = R.id.lblTitle
                    // lblTitle, topBar and txtAdLabel are only checked for presence, because the
                    // binding constructor receives just the root and four views.
                    if (ViewBindings.findChildViewById<TextView>(inflate, R.id.lblTitle) != null) {
                        missingId = R.id.rvLanguages
                        val rvLanguages = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.rvLanguages)
                        if (rvLanguages != null) {
                            missingId = R.id.topBar
                            if (ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.topBar) != null) {
                                missingId = R.id.txtAdLabel
                                if (ViewBindings.findChildViewById<MaterialTextView>(inflate, R.id.txtAdLabel) != null) {
                                    // The cast requires the layout root to be a ConstraintLayout,
                                    // and any other root type throws ClassCastException.
                                    return FragmentLanguagesBinding(inflate as ConstraintLayout, adFrame, backBtn, btnSave, rvLanguages)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, and the message carries the resource name
        // rather than the raw id.
        val resourceName = inflate.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
