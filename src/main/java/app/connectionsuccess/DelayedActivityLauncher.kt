package app.connectionsuccess

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment
import app.common.RepeatOnLifecycleHelper
import kotlinx.coroutines.delay

suspend fun ConnectionSuccessFragment.DelayedActivityLauncher() {
    // Waits 100 ms first, so the activity check below sees whether the fragment is still attached
    // after the pause.
    delay(100)
    val activity = activity
    // Skipped when the fragment is no longer attached
    if (activity != null) {
        // The ad-loading dialog: after its wait, ConnectionActions 17 says whether the network is up
        // and the result goes to ActivityLaunchLambda 2 (accept or decline).
        RepeatOnLifecycleHelper.showGotItDialog(activity, { ConnectionActions(this, 17).invoke() as Boolean }, { ActivityLaunchLambda(this, 2).invoke(it) })
    }
}
