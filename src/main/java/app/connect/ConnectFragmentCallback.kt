/*
 * Handles callback payloads for ConnectFragment, with the constructor's type choosing how the
 * argument is read. Type 0 casts it to an AppUpdateResult and then either completes an update or
 * launches the update intent sender. Any other type casts it to a ConnectionEvent and usually asks
 * the fragment's view model to check server status. AppConfig.isUpdateFlowActive is shared state:
 * it is set true before the launch and reset to false when the update completes or the launch
 * throws. The caller must pass the payload class that matches type.
 */
package app.connect

import androidx.fragment.app.FragmentActivity
import app.config.AppConfig
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment

class ConnectFragmentCallback(
    private val fragment: ConnectFragment,
    private val activity: FragmentActivity,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                // A payload of any other class makes this cast throw ClassCastException.
                val result = param as AppUpdateResult
                // An installStatus of 11 clears the flag and completes the update, and runCatching
                // swallows any error from completeUpdate.
                if (result.installStatus == 11) {
                    AppConfig.isUpdateFlowActive = false
                    runCatching { fragment.appUpdateManager?.completeUpdate() }
                    return
                }

                if (result.availability == 2) {
                    val updateIntent = result.updateIntent ?: return
                    runCatching {
                        AppConfig.isUpdateFlowActive = true
                        if (fragment.appUpdateManager == null) return
                    }.exceptionOrNull()?.let {
                        AppConfig.isUpdateFlowActive = false
                        return
                    }

                    runCatching {
                        // flowStarted stops the same result object from launching the intent
                        // sender twice.
                        if (result.flowStarted) return
                        result.flowStarted = true
                        activity.startIntentSenderForResult(
                            updateIntent.intentSender,
                            100,
                            null,
                            0,
                            0,
                            0,
                            null
                        )
                    }.exceptionOrNull()?.let {
                        // Any exception from the launch resets the flag to false.
                        AppConfig.isUpdateFlowActive = false
                    }
                }
            }
            else -> {
                val event = param as ConnectionEvent
                // ProServerExperimentPlan events are ignored.
                if (event == ProServerExperimentPlan) return
                if (event == SecondSessionPlan) {
                    // When ViewExtensions.isConnected fails, a task is posted to the fragment's view instead of
                    // checking server status.
                    if (!ViewExtensions.isConnected(activity)) {
                        fragment.view?.post(ConnectFragmentTask(activity, fragment))
                        return
                    }
                    fragment.getViewModel().checkServerStatus()
                    return
                }
                event.toString()
                // Every other event, including MorePlan, goes straight to checkServerStatus.
                fragment.getViewModel().checkServerStatus()
            }
        }
    }
}
