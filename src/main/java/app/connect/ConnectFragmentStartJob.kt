/*
 * Collects the server list state for ConnectFragment and mirrors each result into the progress
 * indicator and the region image. repeatOnLifecycle starts the collection each time the fragment
 * reaches STARTED and cancels it when the fragment drops below that state. collectLatest cancels
 * the handling of one result once a newer result arrives. Each branch checks isAdded and a
 * non-null binding before it touches any view.
 */
package app.connect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import coil.load
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Updates the server progress and region views from the servers state while the fragment is started.
 */
class ConnectFragmentStartJob(private val fragment: ConnectFragment) {

    suspend fun run() {
        // This call suspends until the lifecycle is destroyed, so callers must launch run in a
        // coroutine of its own.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.tunnelViewModel.serverListManager.serversState.collectLatest { result ->

                when (result) {
                    is OperationResult.Success<*> -> {
                        if (fragment.isAdded) {

                            fragment?.binding?.apply {
                                ViewExtensions.hide(serversProgress)
                                fragment.tunnelViewModel.run {
                                    // delayedIOAction is launched on IO in the view model's scope,
                                    // so it is not cancelled when this collection stops or the
                                    // fragment view goes away.
                                    viewModelScope.launch(Dispatchers.IO) {
                                        delayedIOAction()
                                    }
                                }
                            }
                        }
                    }

                    is OperationResult.Error<*> -> {
                        if (fragment.isAdded) {
                            fragment?.binding?.apply {
                                ViewExtensions.hide(serversProgress)
                                // On failure the region image falls back to the generic world
                                // drawable.
                                val flag = R.drawable.ic_world
                                imgRegion.load(flag)
                            }
                        }
                    }

                    is OperationResult.Loading<*> -> {
                        if (fragment.isAdded) {
                            fragment?.binding?.apply {
                                // The spinner is shown only while the status text equals the
                                // disconnected string. A Loading result in any other state leaves
                                // the spinner as it is.
                                if (statusText.text == fragment.getString(R.string.disconnected)) {
                                    ViewExtensions.show(serversProgress)
                                }
                            }
                        }
                    }
                }
            }

        }
    }
}
