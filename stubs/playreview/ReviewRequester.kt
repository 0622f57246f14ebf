// Stand-in for Play In-App Review's internal service requester. It has a service connection only
// where the Play Store app is installed; this stand-in cannot bind the Play Store's review
// service, so a request over the connection fails (see ReviewFlowCall).
package playreview

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread
import playlog.PlayLogger

class ReviewRequester(context: Context) {
    val packageName: String = context.packageName

    /** The connection to the Play Store's review service; null without the Play Store app. */
    val connection: ServiceConnection? = if (isPlayStoreInstalled(context)) ServiceConnection() else null

    class ServiceConnection {
        private val thread = HandlerThread("PlayCore-Review").apply { start() }
        private val handler = Handler(thread.looper)

        fun handler(): Handler = handler
    }

    companion object {
        @JvmField
        val logger = PlayLogger("ReviewService")

        private fun isPlayStoreInstalled(context: Context): Boolean = try {
            context.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
