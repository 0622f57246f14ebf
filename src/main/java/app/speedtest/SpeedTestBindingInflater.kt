/*
 * Inflates the speed test layout and wraps its views in a SpeedTestBinding, failing fast when the
 * layout lacks a view it must contain. The root is always inflated unattached and is added to the
 * parent by hand only when attachToParent is true. Every required ID is checked in a fixed order,
 * including many views the binding does not keep. The first absent one ends inflation with a
 * NullPointerException that names that resource.
 */
package app.speedtest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.shared_components.custom_views.speedo_meter.SpeedoMeterView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.SafeScrollView
import com.yandex.mobile.ads.banner.BannerAdView
import app.ui.binding.SpeedTestBinding
import viewutil.ChildViews

/**
 * Binding inflater for SpeedTestBinding.
 */
object SpeedTestBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SpeedTestBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SpeedTestBinding {
        // Inflating with attachToParent false returns the layout root itself rather than the
        // parent, and the binding needs that root.
        val root = inflater.inflate(R.layout.fragment_speed_test, parent, false)
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this line throws.
            parent!!.addView(root)
        }
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // A view found under the ID but of another type fails the cast with ClassCastException,
        // not with the missing-view message.
        val adFrame = ChildViews.find(root, R.id.adFrame) as FrameLayout? ?: missing(R.id.adFrame)
        // Lookups whose results are discarded still assert that the view exists with the expected
        // type. If both adFrame and ad_banner_native were absent, only adFrame would be reported,
        // because the checks stop at the first failure.
        ChildViews.find(root, R.id.ad_banner_native) as LinearLayout? ?: missing(R.id.ad_banner_native)
        val imageButton = ChildViews.find(root, R.id.btn_back_image) as ImageButton? ?: missing(R.id.btn_back_image)
        ChildViews.find(root, R.id.speed_test_image_1) as AppCompatImageView? ?: missing(R.id.speed_test_image_1)
        ChildViews.find(root, R.id.speed_test_image_2) as AppCompatImageView? ?: missing(R.id.speed_test_image_2)
        ChildViews.find(root, R.id.ping_image) as AppCompatImageView? ?: missing(R.id.ping_image)
        ChildViews.find(root, R.id.speed_test_image_3) as AppCompatImageView? ?: missing(R.id.speed_test_image_3)
        ChildViews.find(root, R.id.speed_test_panel_1) as ConstraintLayout? ?: missing(R.id.speed_test_panel_1)
        ChildViews.find(root, R.id.speed_test_panel_2) as ConstraintLayout? ?: missing(R.id.speed_test_panel_2)
        ChildViews.find(root, R.id.speed_test_panel_3) as ConstraintLayout? ?: missing(R.id.speed_test_panel_3)
        ChildViews.find(root, R.id.speed_test_panel_4) as ConstraintLayout? ?: missing(R.id.speed_test_panel_4)
        ChildViews.find(root, R.id.speed_test_label) as TextView? ?: missing(R.id.speed_test_label)
        val progressBar = ChildViews.find(root, R.id.progress_bar) as ProgressBar? ?: missing(R.id.progress_bar)
        ChildViews.find(root, R.id.speed_test_scroll) as SafeScrollView? ?: missing(R.id.speed_test_scroll)
        val speedoMeterView = ChildViews.find(root, R.id.speedo_meter_view) as SpeedoMeterView? ?: missing(R.id.speedo_meter_view)
        ChildViews.find(root, R.id.speed_test_text_1) as TextView? ?: missing(R.id.speed_test_text_1)
        // This lookup is typed only as View, so any view class satisfies it.
        val childView = ChildViews.find(root, R.id.speed_test_line) as View? ?: missing(R.id.speed_test_line)
        val textView = ChildViews.find(root, R.id.txt_download) as TextView? ?: missing(R.id.txt_download)
        ChildViews.find(root, R.id.txt_download_unit) as MaterialTextView? ?: missing(R.id.txt_download_unit)
        val materialTextView = ChildViews.find(root, R.id.txt_upload) as MaterialTextView? ?: missing(R.id.txt_upload)
        val materialTextView2 = ChildViews.find(root, R.id.txt_ping) as MaterialTextView? ?: missing(R.id.txt_ping)
        ChildViews.find(root, R.id.txt_ping_unit) as MaterialTextView? ?: missing(R.id.txt_ping_unit)
        val materialTextView3 = ChildViews.find(root, R.id.txt_jitter) as MaterialTextView? ?: missing(R.id.txt_jitter)
        ChildViews.find(root, R.id.txt_jitter_unit) as MaterialTextView? ?: missing(R.id.txt_jitter_unit)
        val materialButton = ChildViews.find(root, R.id.btn_start_test) as MaterialButton? ?: missing(R.id.btn_start_test)
        ChildViews.find(root, R.id.txt_upload_unit) as MaterialTextView? ?: missing(R.id.txt_upload_unit)
        val materialTextView4 = ChildViews.find(root, R.id.txt_server_name) as MaterialTextView? ?: missing(R.id.txt_server_name)
        val bannerAdView = ChildViews.find(root, R.id.banner_ad_view) as BannerAdView? ?: missing(R.id.banner_ad_view)
        // Arguments are positional and must follow SpeedTestBinding's constructor order; the root
        // must be a ConstraintLayout or the cast throws.
        return SpeedTestBinding(
            root as ConstraintLayout,
            adFrame,
            imageButton,
            progressBar,
            speedoMeterView,
            childView,
            textView,
            materialTextView,
            materialTextView2,
            materialTextView3,
            materialButton,
            materialTextView4,
            bannerAdView
        )
    }
}
