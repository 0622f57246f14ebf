/*
 * A plain function object whose kind picks the step: 0 pops the report off the navigation stack,
 * and any other value calls continueAfterAd.
 */
package app.report

import androidx.navigation.fragment.findNavController
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment.ConnectionReportFragment

/** Kind 0 leaves the report (back button); kinds 1 and 2 resume the screen after its interstitial. */
class ReportCallback(
    private val fragment: ConnectionReportFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // findNavController throws when the fragment is not inside a NavHost.
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.continueAfterAd()
        }
    }
}
