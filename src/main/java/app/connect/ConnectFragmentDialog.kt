/*
 * Runs one of three connect-screen UI jobs selected by kind. Kind 0 observes connection status
 * with callback code 1. Kind 1 builds and shows a bottom retry dialog whose buttons run
 * ConnectFragmentAction codes 11 and 10. Any other kind registers a banner failure callback and
 * then, if no connection report is stored and the app is not connected, loads a banner ad. Banner
 * state is shared through static fields on BannerState.
 */
package app.connect

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.show.BannerAds as BannerState
import app.ads5.ConfigApi
import app.dialog.DialogAction
import app.common.RepeatOnLifecycleHelper
import ads.banner.events.LoadBanner
import ads.config.AdRequestConfig
import ads.banner.screen.BannerAdScreen
import app.ui.FragmentExtensions
import app.ui.binding.DialogRetryBinding
import app.proto.AppUtils
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import kotlin.math.roundToInt

internal class ConnectFragmentDialog(private val fragment: ConnectFragment, private val activity: FragmentActivity, private val kind: Int) : () -> Unit {
    /**
     * The secondary constructor swaps the argument order and fixes kind to 1, so it always
     * produces the retry dialog.
     */
    internal constructor(activity: FragmentActivity, fragment: ConnectFragment) : this(fragment, activity, 1)
    override fun invoke() {
        val context = activity
        val fragment = fragment
        when (kind) {
            0 -> fragment.viewModel.observeConnectionStatus(ConnectFragmentCallback(fragment, context, 1))
            1 -> {
                val onRetry = ConnectFragmentAction(fragment, 10)
                val onChangeServer = ConnectFragmentAction(fragment, 11)
                val dialog = Dialog(context)
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView, which comes next.
                dialog.requestWindowFeature(1)
                val binding = DialogRetryBinding.inflate(LayoutInflater.from(context))
                dialog.setCancelable(true)
                dialog.setContentView(binding.root)
                val window = dialog.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The dialog is 95% of the screen width and wraps its content height; for
                    // example, a 1080 px wide screen gives 1026 px.
                    val width = (context.resources.displayMetrics.widthPixels * 0.95).toInt()
                    val height = ViewGroup.LayoutParams.WRAP_CONTENT
                    window.setLayout(width, height)
                    window.setGravity(Gravity.BOTTOM)
                    // The attributes object is assigned back to the window so the changes take
                    // effect. It dims the content behind to 75%, and because gravity is BOTTOM, y
                    // = 80 lifts the dialog 80 px above the bottom edge.
                    window.attributes = window.attributes?.apply {
                        dimAmount = 0.75f
                        flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        y = 80
                    }
                    window.setWindowAnimations(R.style.DialogAnimationTheme)
                }
                with(RepeatOnLifecycleHelper) { dialog.setupDialogDismiss() }
                binding.txtTryAgain.visibility = View.VISIBLE
                // Each button gets a DialogAction that holds the dialog and the matching
                // ConnectFragmentAction: change server uses 11 and try again uses 10.
                FragmentExtensions.setSafeClickListener(binding.txtChangeServer, DialogAction(9, onChangeServer, dialog))
                FragmentExtensions.setSafeClickListener(binding.txtTryAgain, DialogAction(10, onRetry, dialog))
                dialog.show()
            }
            else -> {
                // The failure callback is registered before the early returns below, so it is set
                // even when no banner gets loaded.
                BannerState.failureCallback = ConnectFragmentCallback2(fragment, 0)
                val activity = fragment.activity ?: return
                if (!fragment.isAdded || fragment._binding == null) return
                // A banner is loaded only when connection_report still has its -1 default and the
                // app is not connected. If prefs is null, the !! throws.
                if (com.bumptech.glide.AppPreferences.prefs?.getInt("connection_report", -1)!! == -1 && !AppUtils.isConnected()) {
                    // When isRussian is set, a banner view is built directly into the yandexBanner
                    // container. Otherwise, a LoadBanner intent for CONNECT_MEDIUM goes to the
                    // event view model.
                    if (com.bumptech.glide.AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
                        val adContainer = fragment.binding!!.yandexBanner
                        val adUnitId = context.getString(R.string.connect_dialog_unit_id)
                        val adView = BannerAdView(activity)
                        adView.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        val metrics = activity.resources.displayMetrics
                        val screenHeightDp = (metrics.heightPixels / metrics.density).roundToInt()
                        // If the container has not been laid out yet (width 0), the screen width
                        // is used instead. For example, 1080 px at density 2.75 rounds to 393 dp
                        // for the sticky size.
                        val adWidthPx = if (adContainer.width == 0) metrics.widthPixels else adContainer.width
                        val screenWidthDp = (adWidthPx / metrics.density).roundToInt()
                        val adSize = BannerAdSize.stickySize(activity, screenWidthDp)
                        adView.setAdSize(adSize)
                        adView.setAdUnitId(adUnitId)
                        adView.setBannerAdEventListener(ConfigApi(5))
                        val request = AdRequest.Builder().build()
                        adView.loadAd(request)
                        // The view is stored in BannerState.bannerView before it is attached to
                        // the container.
                        BannerState.bannerView = adView
                        adContainer.addView(adView)
                    } else {
                        val adRequestConfig = AdRequestConfig(fragment.requireContext())
                        fragment.eventViewModel
                            .handleIntent(LoadBanner(adRequestConfig, BannerAdScreen.CONNECT_MEDIUM))
                    }
                }
            }
        }
    }
}
