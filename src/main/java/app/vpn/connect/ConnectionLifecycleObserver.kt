/*
 * Ties the controller to the activity lifecycle: creation starts connection observation, and
 * destruction cancels the view model's jobs and unregisters the controller's status receiver.
 */
package app.vpn.connect

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ConnectionLifecycleObserver(
    private val controller: VpnConnectionController
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        controller.observeConnection()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val connectionController = controller
        connectionController.viewModel.cancelJobs()
        connectionController.context.unregisterReceiver(connectionController.receiver)
    }
}
