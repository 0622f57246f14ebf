/*
 * Starts the view model's status handling, handing it a ConnectFragmentCallback2 built from the
 * fragment and the value 1.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment

class ObserveStatusCoroutine(
    private val fragment: ConnectFragment
) {
    suspend fun run() {
        val vm = fragment.viewModel
        val status = ConnectFragmentCallback2(fragment, 1)
        vm.start(status)
    }
}
