package app.connect

import com.bumptech.glide.AppPreferences

/** Fetches the ISP name when an empty one is stored. */
class IspCheckJob(private val viewModel: ConnectViewModel) {

    suspend fun run() {
        val prefs = AppPreferences.prefs?.getString("USER_ISP", "")
        // A null preference store gives a null string, which skips the fetch just as a stored name
        // does.
        if (prefs?.isEmpty() == true) viewModel.serverListManager.fetchIspNameAsync()
    }
}
