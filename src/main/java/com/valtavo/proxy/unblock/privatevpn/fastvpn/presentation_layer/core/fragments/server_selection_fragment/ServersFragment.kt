/*
 * Shows the server list as three tabs (all, streaming, gaming) in a ViewPager, with a search mode
 * and a search field that can be cleared. initViews builds the pager adapter and names the tabs
 * with TabLayoutMediator. setupClickListeners wires the back arrow, entering and leaving search,
 * the text watcher and the clear icon. onViewCreated starts CollectServersOnStart for users who
 * are neither premium nor flagged isRussian, and posts a banner task after layout. onResume posts
 * another banner task to the decor view. onDestroyView empties the banner frame and tells the
 * activity-scoped banner view model that the SERVERS banner is gone.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment

import kotlinx.coroutines.launch
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.AppPreferences
import com.google.android.material.tabs.TabLayoutMediator
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import banner.BannerAdViewModel
import ads.banner.events.DestroyBanner
import ads.banner.screen.BannerAdScreen
import app.ui.binding.MainScreenBinding
import app.connect.ConnectionEvent
import app.connect.ConnectViewModel
import app.servers.ServersHiltFragment
import app.servers.ServersBannerTask
import app.servers.FragmentAllServerBindingInflater
import app.servers.CollectServersOnStart
import app.servers.SearchModeAction
import app.servers2.ServerPagerAdapter
import app.alretia.TextWatcherAdapter
import app.analytics2.AnalyticsLogger
import app.ui.ext.click
import views.clickWithDebounce

/**
 * [ServersFragment] is a Fragment that is responsible for displaying the list of the servers.
 */
class ServersFragment :
    ServersHiltFragment<MainScreenBinding, ConnectionEvent, ConnectViewModel>() {

    /**
     * Activity-scoped, so the search state and connection state are shared with other fragments of
     * the same activity.
     */
    internal val viewModel: ConnectViewModel by activityViewModels()
    internal val analyticsViewModel: BannerAdViewModel by viewModels({ requireActivity() })
    internal lateinit var adapter: ServerPagerAdapter

    override fun getBindingInflater() = FragmentAllServerBindingInflater

    override fun logScreenView() {
        AnalyticsLogger.logEvent("servers_screen")
    }

    override fun initViews() {
        binding!!.apply {
            adapter = ServerPagerAdapter(rootView.context, this@ServersFragment)
            viewPager.adapter = adapter
            // With three pages and a limit of 2, every page is within range of the current one, so
            // all three pages stay created.
            viewPager.offscreenPageLimit = 2

            ViewCompat.setOnApplyWindowInsetsListener(viewPager) { v, insets ->
                val top = getStatusBarHeight() + v.statusBarMargin

                // The top padding is the status bar height plus the view's statusBarMargin, and
                // the bottom comes from the system window inset. The insets are returned
                // unconsumed, so child views still receive them.
                v.updatePadding(
                    top = top,
                    bottom = insets.systemWindowInsetBottom
                )

                insets
            }

            tabLayout.let { tabs ->
                TabLayoutMediator(tabs, viewPager) { tab, position ->
                    tab.text = getString(
                        when (position) {
                            // Maps positions 0 to 2 to their tab titles. Any other position falls
                            // back to the "all" title.
                            0 -> R.string.tab_title_all
                            1 -> R.string.tab_title_streaming
                            2 -> R.string.tab_title_gaming
                            else -> R.string.tab_title_all
                        }
                    )
                    viewPager.setCurrentItem(tab.position, true)
                }.apply { attach() }
            }
        }
    }

    override fun setupClickListeners() {
        binding!!.apply {
            // Debounced so that repeated taps do not finish the activity more than once.
            imageView.clickWithDebounce { activity?.finish() }
            // The search icon enters search mode (the view model's isSearching) and cancel leaves it
            imageView2.click(SearchModeAction(this, this@ServersFragment))
            textView.click(SearchModeAction(this@ServersFragment, this))

            // Setup TextWatcher using our TextWatcherAdapter
            // The watcher's servers case writes the typed text into the view model's search query.
            appCompatEditText.addTextChangedListener(TextWatcherAdapter(this@ServersFragment, 4))

            // Setup the OnTouchListener for clearing the search field if the drawableEnd is clicked
            appCompatEditText.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP &&
                    event.rawX >= appCompatEditText.right - appCompatEditText.compoundDrawables[2]?.bounds?.width()!!
                ) {
                    // Reached only on ACTION_UP at an x value at or beyond the edit text's right
                    // edge minus the end drawable's width. For example, with right 1000 and width
                    // 48, this means x ≥ 952. The text is cleared, linearLayout is shown and
                    // materialCardView is hidden, and returning true consumes the touch.
                    appCompatEditText.text?.clear()
                    linearLayout.visibility = View.VISIBLE
                    materialCardView.visibility = View.GONE
                    true
                } else {
                    // Every other touch returns false so the edit text handles it normally.
                    false
                }
            }
        }
    }

    /** The back arrow's action (imageView above): leaves the servers screen. */
    fun handleAction() {
        activity?.finish()
    }

    override fun getViewModel(): ConnectViewModel {
        return viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The status bar is set to white when attached. onPause later switches it to dark blue.
        activity?.window?.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.white
        )

    }

    override fun onDestroyView() {
        Handler(Looper.getMainLooper()).post(com.google.firebase.crashlytics.internal.concurrency.b_2(19))
        try {
            // The banner frame is cleared only while the fragment is added, and any exception is
            // ignored.
            if (isAdded) {
                binding?.frameLayout?.removeAllViews()
            }
        } catch (e: Exception) { /* ignored */ }
        // Tell the banner controller that this screen is gone
        analyticsViewModel.handleIntent(DestroyBanner(BannerAdScreen.SERVERS))
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        activity?.let { it.window?.statusBarColor = ContextCompat.getColor(it, R.color.dark_blue) }
    }

    override fun onResume() {
        super.onResume()
        // Posted on each resume so the banner task runs after the current frame.
        activity?.window?.decorView?.post(ServersBannerTask(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The server collection starts only when premium_user is false and isRussian is not true.
        if (!AppPreferences.prefs?.getBoolean("premium_user", false)!! &&
            AppPreferences.prefs?.getBoolean("isRussian", false) != true) {
            viewLifecycleOwner.lifecycleScope.launch {
                CollectServersOnStart(this@ServersFragment).invoke()
            }
        }
        // Posted to the view so the banner task runs after layout.
        view.post(ServersBannerTask(this, 2))
    }
}
