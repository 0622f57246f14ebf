/*
 * Runs one of three jobs on the servers screen, chosen by mode: styling the activity window,
 * moving the pager so it ends above the Yandex banner, or resetting the search query and starting
 * a banner ad. The ad choice depends on the premium_user and isRussian preferences and on
 * connectivity. Flagged users get the Yandex banner view. Its request state lives in the shared
 * ServerBannerState, so repeated runs reuse an existing request or wait for it. Other users get a
 * shimmer placeholder, and a LoadBanner intent is sent to the analytics view model.
 */
package app.servers

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.view.View
import android.view.Window
import android.view.WindowManager
import ads.ServerBannerState
import app.parsing.ResultDispatcher
import kotlin.math.roundToInt
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.common.AdRequest
import compat.ColorResolver
import compat.DrawableResolver
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.binding.MainScreenBinding
import app.ui.binding.ShimmerPlaceholderBinding
import ads.banner.events.LoadBanner
import ads.banner.screen.BannerAdScreen
import ads.config.AdRequestConfig
import app.splash.ConnectionListener

class ServersBannerTask(
    val fragment: ServersFragment,
    val mode: Int // 0 = window colors, 1 = pager above the Yandex banner, else = reset search and show the banner
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> { // Window colors
                // With no activity there is no window to style, so the task does nothing.
                val activity = fragment.activity ?: return
                val drawable = DrawableResolver.resolve(activity, R.drawable.bg_window)

                val window: Window = activity.window
                // Without this flag the window does not draw the status and navigation bar colours
                // set next.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ColorResolver.resolve(activity, android.R.color.transparent)
                window.navigationBarColor = ColorResolver.resolve(activity, R.color.servers_navigation_bar)
                window.setBackgroundDrawable(drawable)
            }
            1 -> { // Place the pager above the Yandex banner
                if (!fragment.isAdded) return
                // Skips when the fragment is detached or its binding is gone; a non-null binding
                // is cast to MainScreenBinding.
                val binding = (fragment.binding ?: return) as MainScreenBinding

                // Only users flagged isRussian get the layout change; for everyone else mode 1
                // does nothing.
                if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
                    // Clear and hide the adaptive banner container
                    binding.frameLayout.apply {
                        removeAllViews()
                        ViewExtensions.hide(this)
                    }

                    // Show banner
                    ViewExtensions.show(binding.bannerAdView)

                    // Update constraint layout
                    val bnLayout = binding.rootView
                    val cSet = ConstraintSet()
                    cSet.clone(bnLayout)

                    // 4 = bottom side
                    cSet.clear(binding.viewPager.id, 4)

                    // Connect bottom of pager to top of banner
                    val id = binding.viewPager.id
                    val bannerId = binding.bannerAdView.id

                    // The pager may have no entry in the cloned set; getParameters adds one so the
                    // anchors below have somewhere to go.
                    val constraints = cSet.getParameters(id)
                    constraints?.let {
                        val pad = it.layout
                        pad.bottomToTop = bannerId
                        // Setting -1 (unset) removes the pager's other bottom and baseline
                        // anchors, so bottomToTop on the banner is the only bottom-end constraint
                        // left.
                        pad.bottomToBottom = -1
                        pad.baselineToBaseline = -1
                        pad.baselineToTop = -1
                        pad.baselineToBottom = -1
                    }

                    // applyTo writes the edited constraints into the children's layout params;
                    // clearing the stored set and requesting layout makes the new anchor take
                    // effect on the next pass.
                    cSet.applyTo(bnLayout)
                    bnLayout.setConstraintSet(null)
                    bnLayout.requestLayout()
                }
            }
            else -> { // Reset the search query and pick the banner to show
                // Returns before touching the view model if the fragment is detached or has no
                // binding.
                if (!fragment.isAdded || fragment.binding == null) return
                fragment.viewModel.searchQuery.value = ""
                val binding = fragment.binding as MainScreenBinding

                // AppPreferences.prefs must be set here, because the !! throws if it is null.
                val isPremium = AppPreferences.prefs?.getBoolean("premium_user", false)!!

                // When the fragment has no activity, connectivity cannot be checked and counts as
                // connected, so a non-premium user still gets an ad.
                val shouldShowAds = !isPremium && (fragment.activity?.let { activity -> ViewExtensions.isConnected(activity) } ?: true)

                if (shouldShowAds) {
                    if (AppPreferences.prefs?.getBoolean("isRussian", false) == true) {
                        // Russian users: hide the adaptive container, load the shared Yandex banner
                        ViewExtensions.hide(binding.frameLayout)
                        // The callback is installed before the guards below, so each early return
                        // that reports a result goes through this fragment's dispatcher built with
                        // 16.
                        ServerBannerState.onResult = ResultDispatcher(fragment, 16)

                        val ctx = fragment.activity ?: return
                        val adView: View = binding.bannerAdView
                        val innerAd = binding.bannerAdView
                        val adId = fragment.getString(R.string.servers_banner_unit_id)

                        if (AppPreferences.prefs?.getBoolean("premium_user", false)!!) {
                            ServerBannerState.onResult?.invoke(false)
                            return
                        }

                        // A stored banner view means an earlier run already started a request, and
                        // this state is shared, so success is reported without a new request.
                        if (ServerBannerState.bannerView != null) {
                            ServerBannerState.onResult?.invoke(true)
                            return
                        }

                        if (adId.isEmpty() || !ViewExtensions.isConnected(ctx)) {
                            ServerBannerState.onResult?.invoke(false)
                            return
                        }

                        // Returns without calling onResult and leaves the running request alone.
                        if (ServerBannerState.isLoading) {
                            // A request is already running
                            return
                        }

                        // The flags are set before loadAd, so a run that arrives during the
                        // request stops at the isLoading check.
                        ServerBannerState.isLoaded = false
                        ServerBannerState.isLoading = true

                        val displayMetrics = ctx.resources.displayMetrics
                        val heightPx = displayMetrics.heightPixels
                        (heightPx / displayMetrics.density).roundToInt()
                        // Falls back to the screen width when the view has not been measured yet.
                        // Example: a width of 0 on a 1080 px screen at density 2.75 gives 1080 /
                        // 2.75 = 392.7, which rounds to 393 dp for the sticky size.
                        var widthPx = adView.width
                        if (widthPx == 0) widthPx = displayMetrics.widthPixels
                        val adWidth = (widthPx / displayMetrics.density).roundToInt()

                        innerAd.apply {
                            setAdSize(BannerAdSize.stickySize(ctx, adWidth))
                            setAdUnitId(adId)

                            setBannerAdEventListener(ConnectionListener(ctx))

                            loadAd(AdRequest.Builder().build())
                        }
                        // The view is stored right after the request starts, so later runs return
                        // at the bannerView check instead of loading again.
                        ServerBannerState.bannerView = innerAd
                    } else {
                        // Other users: show a placeholder in the adaptive container and request the banner
                        ViewExtensions.show(binding.frameLayout)
                        // The placeholder replaces whatever the adaptive container held before the
                        // request goes out.
                        val shimmerBinding = ShimmerPlaceholderBinding.inflate(fragment.layoutInflater)
                        binding.frameLayout.apply {
                            removeAllViews()
                            addView(shimmerBinding.shimmerLayout)
                        }

                        val adLoader = AdRequestConfig(fragment.requireContext())
                        // The request goes to the analytics view model as a LoadBanner intent
                        // tagged with the servers screen, and this task does not wait for it.
                        fragment.analyticsViewModel.handleIntent(LoadBanner(adLoader, BannerAdScreen.SERVERS))
                    }
                } else {
                    // No banner: hide both containers
                    ViewExtensions.hide(binding.frameLayout)
                    // Premium users, and non-premium users who are offline, see neither banner
                    // container.
                    ViewExtensions.hide(binding.bannerAdView)
                }
            }
        }
    }
}
