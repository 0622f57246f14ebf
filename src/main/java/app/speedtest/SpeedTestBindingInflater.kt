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
    /**
     * The object is itself the three-argument inflate function, so it can be passed wherever a
     * binding factory of that shape is expected.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SpeedTestBinding {
        // Inflation never attaches directly; attaching is done below so the returned root is
        // always the inflated layout, not the parent.
        val root = inflater.inflate(R.layout.fragment_speed_test, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here, so callers that attach must pass
            // a parent.
            parent!!.addView(root)
        }
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Lookups run in this fixed order and stop at the first absent id, so a layout missing
        // several views reports only the earliest one listed.
        val adFrame = ChildViews.find(root, 2131361869) as FrameLayout? ?: missing(2131361869)
        // Views found but not kept are still checked, so the layout must contain them even though
        // the binding never exposes them.
        ChildViews.find(root, 2131361888) as LinearLayout? ?: missing(2131361888)
        val imageButton = ChildViews.find(root, 2131361932) as ImageButton? ?: missing(2131361932)
        ChildViews.find(root, 2131362303) as AppCompatImageView? ?: missing(2131362303)
        ChildViews.find(root, 2131362312) as AppCompatImageView? ?: missing(2131362312)
        ChildViews.find(root, 2131362317) as AppCompatImageView? ?: missing(2131362317)
        ChildViews.find(root, 2131362342) as AppCompatImageView? ?: missing(2131362342)
        ChildViews.find(root, 2131362406) as ConstraintLayout? ?: missing(2131362406)
        ChildViews.find(root, 2131362407) as ConstraintLayout? ?: missing(2131362407)
        ChildViews.find(root, 2131362410) as ConstraintLayout? ?: missing(2131362410)
        ChildViews.find(root, 2131362413) as ConstraintLayout? ?: missing(2131362413)
        ChildViews.find(root, 2131362484) as TextView? ?: missing(2131362484)
        val progressBar = ChildViews.find(root, 2131362840) as ProgressBar? ?: missing(2131362840)
        ChildViews.find(root, 2131362982) as SafeScrollView? ?: missing(2131362982)
        val speedoMeterView = ChildViews.find(root, 2131362984) as SpeedoMeterView? ?: missing(2131362984)
        ChildViews.find(root, 2131363057) as TextView? ?: missing(2131363057)
        // Only presence is required here; any View subclass satisfies this cast.
        val childView = ChildViews.find(root, 2131363080) as View? ?: missing(2131363080)
        val textView = ChildViews.find(root, 2131363207) as TextView? ?: missing(2131363207)
        ChildViews.find(root, 2131363208) as MaterialTextView? ?: missing(2131363208)
        val materialTextView = ChildViews.find(root, 2131363209) as MaterialTextView? ?: missing(2131363209)
        val materialTextView2 = ChildViews.find(root, 2131363214) as MaterialTextView? ?: missing(2131363214)
        ChildViews.find(root, 2131363217) as MaterialTextView? ?: missing(2131363217)
        val materialTextView3 = ChildViews.find(root, 2131363230) as MaterialTextView? ?: missing(2131363230)
        ChildViews.find(root, 2131363231) as MaterialTextView? ?: missing(2131363231)
        val materialButton = ChildViews.find(root, 2131363247) as MaterialButton? ?: missing(2131363247)
        ChildViews.find(root, 2131363255) as MaterialTextView? ?: missing(2131363255)
        val materialTextView4 = ChildViews.find(root, 2131363256) as MaterialTextView? ?: missing(2131363256)
        val bannerAdView = ChildViews.find(root, 2131363319) as BannerAdView? ?: missing(2131363319)
        // The root is cast to ConstraintLayout, so the layout's top-level element must stay one or
        // this cast fails.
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
