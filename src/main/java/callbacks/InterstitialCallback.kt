/*
 * Drives one interstitial cycle for the connection success fragment. isReady gates the ad and
 * raises the fragment's adOpened flag. onProceed and onCompleted both go through finish, so
 * whichever path ends the ad leaves the fragment in the same state: the flag is cleared and the
 * status is rechecked.
 */
package callbacks

import android.app.Activity
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment

/**
 * What follows an interstitial placement shown from a screen (kind 24: the connection success
 * screen's "successful" interstitial). The ad is only worth showing while the screen is attached and
 * its activity is not finishing; while it is up the screen counts an ad as open, so a status check
 * does not leave the screen under the ad, and once it is over (closed, or none shown) the connection
 * status is checked again.
 */
class InterstitialCallback(
    private val kind: Int,
    private val fragment: ConnectionSuccessFragment,
    private val activity: Activity,
    private val shown: Boolean,
) : AdapterCallback {

    override fun isReady(): Boolean {
        // adOpened is raised only when the check passes, so a refused ad never leaves the flag
        // stuck at true.
        val ready = fragment.isAdded && !activity.isFinishing
        if (ready) fragment.adOpened = true
        return ready
    }

    override fun onProceed() = finish()

    override fun onCompleted() = finish()

    private fun finish() {
        fragment.adOpened = false
        if (fragment.isAdded) fragment.checkVpnStatus()
    }
}
