/*
 * Restarts state collection each time the lifecycle reaches STARTED and cancels it when the
 * lifecycle drops below STARTED.
 */
package app.report

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment.ConnectionReportFragment

suspend fun ConnectionReportFragment.reportLifecycleCollector() = repeatOnLifecycle(Lifecycle.State.STARTED) {
    reportStateCollector()
}
