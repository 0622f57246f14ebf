package app.connect

import com.bumptech.glide.d_2
import kotlinx.coroutines.delay

suspend fun delayedConnect(viewModel: ConnectViewModel) {
    // Waits 150 ms before connecting.
    delay(150)
    val isFreeUser = d_2.C()
    viewModel.connectWith(SelectedServerState(isFreeUser))
}
