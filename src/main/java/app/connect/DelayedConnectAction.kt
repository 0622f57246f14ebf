/*
 * Waits 150 ms, then asks the view model to connect with the stored selected server.
 */
package app.connect

import com.bumptech.glide.AppPreferences
import kotlinx.coroutines.delay

suspend fun delayedConnect(viewModel: ConnectViewModel) {
    delay(150)
    val isFreeUser = AppPreferences.getSelectedServer()
    viewModel.connectWith(SelectedServerState(isFreeUser))
}
