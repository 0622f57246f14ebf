/*
 * Inflates the connect screen layout and turns it into a ConnectFragmentBinding in one pass. The
 * invoke call inflates the layout without attaching it, and adds it to the container only when
 * asked. It then looks up each required child by id and casts it to its expected widget type. A
 * missing child stops the whole call with a NullPointerException that names the id, so a partly
 * built binding is never returned. Some views must exist but are not handed to callers; they are
 * still checked, and the remaining views plus the root become the binding's fields.
 */
package app.connect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.config.AppConfig
import app.ui.binding.ConnectFragmentBinding
import com.airbnb.lottie.LottieAnimationView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

/**
 * Implemented as a stateless singleton function value, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) factory for ConnectFragmentBinding is expected, and one
 * instance serves every call.
 */
object ConnectBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ConnectFragmentBinding {

    /**
     * When attach is true, container must be non-null, or the !! below throws before any lookup
     * runs. When attach is false, container may be null, since it only lends layout parameters
     * during inflation. Each call inflates a new view tree and returns a new binding.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): ConnectFragmentBinding {

        // Inflating with attachToRoot false returns the inflated layout root itself, which the
        // cast at the end relies on; passing true would return container instead. A non-null
        // container still supplies LayoutParams for the root here, even though nothing is attached
        // yet.
        val view = inflater.inflate(
            R.layout.connect_fragment,
            container,
            false
        )

        // Adding the view by hand gives the same end state as attaching during inflation, while
        // view keeps pointing at the layout root rather than the container.
        if (attach) container!!.addView(view)

        // Every lookup follows this pattern. The nullable cast turns a missing id into null, and
        // the elvis branch converts that into a NullPointerException whose message carries the
        // id's full resource name from getResourceName, in the form package:id/adUnifiedContainer.
        // A view that exists but has another type fails the cast with a ClassCastException
        // instead, so each declared type here must match the layout. Views are checked in this
        // fixed order, and the first failure ends the call.
        val adUnifiedContainer = AppConfig.findChildViewById(view, R.id.adUnifiedContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.adUnifiedContainer)}")
        val bookmarkAdContainer = AppConfig.findChildViewById(view, R.id.bookmarkAdContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bookmarkAdContainer)}")
        val bottomAdContainer = AppConfig.findChildViewById(view, R.id.bottomAdContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bottomAdContainer)}")
        // Cast to plain View, so any widget with this id passes and only its absence can fail; the
        // same holds for tempBgView below.
        val bottomDivider = AppConfig.findChildViewById(view, R.id.bottomDivider) as View?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bottomDivider)}")
        val connectButtonInclude = AppConfig.findChildViewById(view, R.id.connectButtonInclude) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.connectButtonInclude)}")
        val content = AppConfig.findChildViewById(view, R.id.content) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.content)}")
        val errorView = AppConfig.findChildViewById(view, R.id.errorView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.errorView)}")
        val errorText = AppConfig.findChildViewById(view, R.id.errorText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.errorText)}")
        // Required by the layout but not kept in the binding.
        AppConfig.findChildViewById(view, R.id.errorViewTopGuideline) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.errorViewTopGuideline)}")
        // Required by the layout but not kept in the binding.
        AppConfig.findChildViewById(view, R.id.flagView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.flagView)}")
        val flagViewIcon = AppConfig.findChildViewById(view, R.id.flagViewIcon) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.flagViewIcon)}")
        val flagViewMode = AppConfig.findChildViewById(view, R.id.flagViewMode) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.flagViewMode)}")
        val icInfo = AppConfig.findChildViewById(view, R.id.icInfo) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.icInfo)}")
        // Required by the layout but not kept in the binding.
        AppConfig.findChildViewById(view, R.id.lightRedLeft) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lightRedLeft)}")
        val lottieBtnCoroutine = AppConfig.findChildViewById(view, R.id.lottieBtnCoroutine) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lottieBtnCoroutine)}")
        val lottieBtnCoroutine2 = AppConfig.findChildViewById(view, R.id.lottieBtnCoroutine2) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lottieBtnCoroutine2)}")
        val lottieProgress = AppConfig.findChildViewById(view, R.id.lottieProgress) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.lottieProgress)}")
        val mConIMMode = AppConfig.findChildViewById(view, R.id.mConIMMode) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.mConIMMode)}")
        // Required by the layout but not kept in the binding.
        AppConfig.findChildViewById(view, R.id.newUpdateIndicator) as CardView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.newUpdateIndicator)}")
        val tb = AppConfig.findChildViewById(view, R.id.tb) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tb)}")
        val relCon = AppConfig.findChildViewById(view, R.id.relCon) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.relCon)}")
        val tempBgView = AppConfig.findChildViewById(view, R.id.tempBgView) as View?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tempBgView)}")
        // The AppCompatTextView casts here and below need the layout to use that class or a
        // subclass. By contrast, tvLocationMode further down is cast to TextView and so accepts
        // any text view, AppCompat ones included.
        val tvCityMode = AppConfig.findChildViewById(view, R.id.tvCityMode) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvCityMode)}")
        // Required by the layout but not kept in the binding.
        AppConfig.findChildViewById(view, R.id.tvCoroutine) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvCoroutine)}")
        val tvIsConnected = AppConfig.findChildViewById(view, R.id.tvIsConnected) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvIsConnected)}")
        val tvLocation = AppConfig.findChildViewById(view, R.id.tvLocation) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLocation)}")
        val tvLocationDetail = AppConfig.findChildViewById(view, R.id.tvLocationDetail) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLocationDetail)}")
        val tvStatus = AppConfig.findChildViewById(view, R.id.tvStatus) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvStatus)}")
        val tvLocationMode = AppConfig.findChildViewById(view, R.id.tvLocationMode) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvLocationMode)}")
        // Required by the layout but not kept in the binding.
        AppConfig.findChildViewById(view, R.id.tvPremium) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPremium)}")
        val tvTimer = AppConfig.findChildViewById(view, R.id.tvTimer) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTimer)}")
        val vpnStatusFrame = AppConfig.findChildViewById(view, R.id.vpnStatusFrame) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.vpnStatusFrame)}")

        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
        // all child checks have already passed. Views that were checked but not stored, such as
        // flagView or tvPremium, cannot be reached through this object.
        return ConnectFragmentBinding(
            rootView = view as ConstraintLayout,
            adUnifiedContainer = adUnifiedContainer,
            bookmarkAdContainer = bookmarkAdContainer,
            bottomAdContainer = bottomAdContainer,
            bottomDivider = bottomDivider,
            connectButtonInclude = connectButtonInclude,
            content = content,
            errorView = errorView,
            errorText = errorText,
            flagViewIcon = flagViewIcon,
            flagViewMode = flagViewMode,
            icInfo = icInfo,
            lottieBtnCoroutine = lottieBtnCoroutine,
            lottieBtnCoroutine2 = lottieBtnCoroutine2,
            lottieProgress = lottieProgress,
            mConIMMode = mConIMMode,
            tb = tb,
            relCon = relCon,
            tempBgView = tempBgView,
            tvCityMode = tvCityMode,
            tvIsConnected = tvIsConnected,
            tvLocation = tvLocation,
            tvLocationDetail = tvLocationDetail,
            tvStatus = tvStatus,
            tvLocationMode = tvLocationMode,
            tvTimer = tvTimer,
            vpnStatusFrame = vpnStatusFrame
        )
    }
}
