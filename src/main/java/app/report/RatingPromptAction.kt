/*
 * Carries out one of two responses to the rating prompt, and the constructor's argument order
 * picks which. Both paths store in_app_rating as false when prefs exist and hide the rating
 * layout. Because the entry routine shows that layout unless a stored false is found, the prompt
 * stays hidden on later visits.
 */
package app.report

import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment.ConnectionReportFragment
import app.common.RepeatOnLifecycleHelper
import app.connect.ProviderFactory
import app.ui.binding.ConnectionReportBinding
import ui.ViewUtils

// kind 0 dismisses the rating prompt and navigates on; kind 1 asks for an in-app review
class RatingPromptAction private constructor(
    private val kind: Int,
    private val fragment: ConnectionReportFragment,
    private val binding: ConnectionReportBinding
) : () -> Unit {

    /**
     * Fragment first gives kind 1, the in-app review path.
     */
    constructor(fragment: ConnectionReportFragment, binding: ConnectionReportBinding) : this(1, fragment, binding)

    /**
     * Binding first gives kind 0, the dismiss-and-navigate path.
     */
    constructor(binding: ConnectionReportBinding, fragment: ConnectionReportFragment) : this(0, fragment, binding)

    override fun invoke() {
        when (kind) {
            0 -> {
                val prefs = AppPreferences.prefs
                if (prefs != null) {
                    val editor = prefs.edit()
                    editor.putBoolean("in_app_rating", false)
                    editor.apply()
                }
                ViewExtensions.hide(binding.ratingLayout)
                ViewUtils.navigate(fragment, R.id.support, null)
            }
            else -> {
                // With no attached activity, nothing is stored or hidden.
                val context = fragment.activity ?: return

                // When offline, only a toast is shown: the flag is not changed and the prompt
                // stays visible.
                if (!ViewExtensions.isConnected(context)) {
                    val msg = context.getString(R.string.no_internet)
                    ViewExtensions.showToast(context, msg)
                    return
                }

                val prefs = AppPreferences.prefs
                if (prefs != null) {
                    val editor = prefs.edit()
                    editor.putBoolean("in_app_rating", false)
                    editor.apply()
                }

                // The flag is stored before the review is requested, so it stays false whatever
                // the review does.
                RepeatOnLifecycleHelper.requestInAppReview(context) { ProviderFactory(1).invoke() }

                ViewExtensions.hide(binding.ratingLayout)
            }
        }
    }
}
