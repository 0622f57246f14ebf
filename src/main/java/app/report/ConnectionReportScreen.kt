/*
 * Inflates the report layout and builds a ConnectionReportBinding from its child views, looked up
 * one at a time through findChildView. The id variable is updated before each lookup. When a
 * lookup yields null, the run block ends early and id still holds that view's id, which goes into
 * the error message. Only the root and ten of the views go into the binding; the other six are
 * checked for presence and then dropped.
 */
package app.report

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.ui.binding.ConnectionReportBinding
import binding.BindingInflater
import config.AppConfig as ViewLookup

object ConnectionReportScreen : BindingInflater<ConnectionReportBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ConnectionReportBinding {
        val root = inflater.inflate(R.layout.fragment_report, container, false)
        // When attachToRoot is true, container must be non-null or the !! throws; the root is
        // added here because inflate was told not to attach it.
        if (attachToRoot) container!!.addView(root)

        // Every child view is required; the first one missing is reported by its resource name
        var id = R.id.adFrame
        // return@run leaves only this block, while the return on success leaves the whole method,
        // so reaching the code after the block means a lookup failed.
        run {
            // Each cast is to a nullable type, so null becomes an early exit, but a view of the
            // wrong class throws ClassCastException instead.
            val frameLayout = ViewLookup.findChildView(root, id) as FrameLayout? ?: return@run
            id = R.id.report_back_button
            val imageButton = ViewLookup.findChildView(root, id) as ImageButton? ?: return@run
            id = R.id.btn_dislike
            val primaryButton = ViewLookup.findChildView(root, id) as MaterialButton? ?: return@run
            id = R.id.btn_like
            val secondaryButton = ViewLookup.findChildView(root, id) as MaterialButton? ?: return@run
            id = R.id.txt_report_time
            val firstText = ViewLookup.findChildView(root, id) as TextView? ?: return@run
            id = R.id.txt_report_time_label
            // Label views are looked up only to confirm they exist; the result is discarded.
            ViewLookup.findChildView(root, id) as TextView? ?: return@run
            id = R.id.txt_report_data
            val secondText = ViewLookup.findChildView(root, id) as TextView? ?: return@run
            id = R.id.txt_report_data_label
            ViewLookup.findChildView(root, id) as TextView? ?: return@run
            id = R.id.rating_layout
            val ratingLayout = ViewLookup.findChildView(root, id) as ConstraintLayout? ?: return@run
            id = R.id.report_flag
            val imageView = ViewLookup.findChildView(root, id) as ImageView? ?: return@run
            id = R.id.txt_report_server
            ViewLookup.findChildView(root, id) as TextView? ?: return@run
            id = R.id.txt_report_server_label
            ViewLookup.findChildView(root, id) as TextView? ?: return@run
            id = R.id.toolbar_title
            val appCompatText = ViewLookup.findChildView(root, id) as AppCompatTextView? ?: return@run
            id = R.id.txt_report_title
            val materialText = ViewLookup.findChildView(root, id) as MaterialTextView? ?: return@run
            id = R.id.txt_rate_message
            ViewLookup.findChildView(root, id) as TextView? ?: return@run
            id = R.id.txt_report_footer
            ViewLookup.findChildView(root, id) as TextView? ?: return@run
            // The root is cast to ConstraintLayout, so a layout with any other root type throws
            // here.
            return ConnectionReportBinding(
                root as ConstraintLayout,
                frameLayout, imageButton, primaryButton, secondaryButton, firstText,
                secondText, ratingLayout, imageView, appCompatText, materialText
            )
        }
        // If the first six lookups succeed and txt_report_data returns null, id is still
        // R.id.txt_report_data and its resource name appears in the message.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
