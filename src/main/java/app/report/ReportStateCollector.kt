package app.report

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment.ConnectionReportFragment
import app.splash.MultiCollector

/**
 * Suspends while the view model's state is collected, passing each emission to MultiCollector kind 7.
 */
suspend fun ConnectionReportFragment.reportStateCollector() {
    viewModel.state.collect(MultiCollector(this, 7))
}
