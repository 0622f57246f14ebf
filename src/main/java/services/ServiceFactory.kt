package services

import android.app.Activity
import callbacks.AdapterCallback
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment.ConnectionReportFragment

/**
 * What follows the report screen's disconnect interstitial (kind 17, from app.report.reportEntryRoutine).
 * The ad is only worth showing while the screen is attached and its activity is not finishing; once it
 * is over (closed, or none shown) the screen goes on as after its other interstitials (continueAfterAd).
 */
class ServiceFactory(
    private val kind: Int,
    private val fragment: ConnectionReportFragment,
    private val activity: Activity,
) : AdapterCallback {

    override fun isReady(): Boolean = fragment.isAdded && !activity.isFinishing

    override fun onProceed() = fragment.continueAfterAd()

    override fun onCompleted() = fragment.continueAfterAd()
}
