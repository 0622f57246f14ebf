/*
 * Holds the speed-test screen's views as read-only properties filled by the constructor. The
 * companion's inflate is the entry point: it hands the inflater, parent and flag to
 * SpeedTestBindingInflater, which produces the binding. The lookups therefore live there, not in
 * this class.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.speedtest.SpeedTestBindingInflater
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.shared_components.custom_views.speedo_meter.SpeedoMeterView
import com.yandex.mobile.ads.banner.BannerAdView

/**
 * Views of the speed-test screen (R.layout.fragment_speed_test), in the order
 * SpeedTestBindingInflater hands them over; the text fields follow the layout's ids
 * (txt_download, txt_upload, txt_ping, txt_jitter, txt_server_name).
 */
class SpeedTestBinding(
    val rootView: ConstraintLayout,
    val adFrame: FrameLayout,
    val backButton: ImageButton,
    val progressBar: ProgressBar,
    val viewSpeedometer: SpeedoMeterView,
    val speedTestLine: View,
    val downloadRate: TextView,
    val uploadRate: MaterialTextView,
    val ping: MaterialTextView,
    val testingLabel: MaterialTextView,
    val txtStatus: MaterialButton,
    val speedIp: MaterialTextView,
    val yandexBanner: BannerAdView,
) : ViewBinding {
    /**
     * Returns rootView typed as View; unlike the sign-in bindings, rootView is also public here.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java call SpeedTestBinding.inflate like the Java bindings' static
         * inflate. parent is nullable here, so how the flag uses it is left to
         * SpeedTestBindingInflater.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SpeedTestBinding =
            SpeedTestBindingInflater(inflater, parent, attachToParent)
    }
}
