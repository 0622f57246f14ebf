/*
 * Extensions that give the connect screen and its view model the names other callers use,
 * forwarding to the current members.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import kotlinx.coroutines.coroutineScope

// Members the older forms of the connect screen call (ConnectStartCollector, ObserveStateCoroutine,
// ConnectFragmentDelayed); the current screen does the same work in initViews.

/** The block run each time the view reaches STARTED: the status collection of ObserveOnStartCoroutine. */
suspend fun ConnectFragment.ConnectStartBlock() {
    // coroutineScope returns only once every coroutine the status run starts in it has finished,
    // and cancelling the caller cancels them together.
    coroutineScope { ObserveStatusCoroutine2(this@ConnectStartBlock).run(this) }
}

/** The activity-wide connect view model, under the name the older screen reads. */
val ConnectFragment.sharedViewModel: ConnectViewModel
    get() = viewModel

/** The connection status, under the name the older screen reads. */
val ConnectViewModel.state
    get() = status

/** Collects the view model's UI actions (native-ad show requests) and shows each, as initViews does. */
suspend fun ConnectFragment.collectUIAction() {
    // Each placement is shown with an empty completion callback; this call suspends for as long as
    // showRequests keeps emitting.
    tunnelViewModel.stateHolder.showRequests.collect { placement ->
        fullScreenNativeManager.show(activity, placement) {}
    }
}
