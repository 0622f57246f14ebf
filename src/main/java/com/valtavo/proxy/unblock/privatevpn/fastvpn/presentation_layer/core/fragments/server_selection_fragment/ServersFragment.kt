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
import com.bumptech.glide.d_2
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
import app.servers2.ServerPagerAdapter
import app.alretia.TextWatcherAdapter
import app.analytics2.AnalyticsLogger
import views.click
import views.clickWithDebounce

/**
 * [ServersFragment] is a Fragment that is responsible for displaying the list of the servers.
 */
class ServersFragment :
    ServersHiltFragment<MainScreenBinding, ConnectionEvent, ConnectViewModel>() {

    internal val viewModel: ConnectViewModel by activityViewModels()
    private val analyticsViewModel: BannerAdViewModel by viewModels({ requireActivity() })
    private lateinit var adapter: ServerPagerAdapter

    override fun getBindingInflater() = FragmentAllServerBindingInflater

    override fun logScreenView() {
        AnalyticsLogger.logEvent("servers_screen")
    }

    override fun initViews() {
        binding!!.apply {
            adapter = ServerPagerAdapter(rootLayout.context, this@ServersFragment)
            pager.adapter = adapter
            // Keeps two pages on each side alive, enough to hold all three tabs.
            pager.offscreenPageLimit = 2

            ViewCompat.setOnApplyWindowInsetsListener(pager) { v, insets ->
                val top = getStatusBarHeight() + v.statusBarMargin

                // Top padding is computed from the status bar height, not from the insets; the
                // bottom takes the system window inset.
                v.updatePadding(
                    top = top,
                    bottom = insets.systemWindowInsetBottom
                )

                // Insets are returned unconsumed so children still receive them.
                insets
            }

            tabs.let { tabs ->
                TabLayoutMediator(tabs, pager) { tab, position ->
                    tab.text = getString(
                        when (position) {
                            0 -> R.string.tab_title_all
                            1 -> R.string.tab_title_streaming
                            2 -> R.string.tab_title_gaming
                            else -> R.string.tab_title_all
                        }
                    )
                    // Runs while each tab is configured during attach, so it can move the pager at
                    // that point.
                    pager.setCurrentItem(tab.position, true)
                }.apply { attach() }
            }
        }
    }

    override fun setupClickListeners() {
        binding!!.apply {
            backButton.clickWithDebounce { activity?.finish() }
            search.click {
                titleSectionContainer.visibility = View.GONE
                searchSectionContainer.visibility = View.VISIBLE
                edtSearch.requestFocus()
            }

            cancel.click {
                edtSearch.text?.clear()
                titleSectionContainer.visibility = View.VISIBLE
                searchSectionContainer.visibility = View.GONE
            }

            // Setup TextWatcher using our TextWatcherAdapter
            edtSearch.addTextChangedListener(TextWatcherAdapter { query ->
                val currentPosition = pager.currentItem
                val query1 = query.trim()
                // A blank or whitespace-only query searches with an empty string, which works as a
                // reset for the current tab.
                if (query1.isNotEmpty()) {
                    viewModel.triggerSearch(query1, currentPosition)
                } else {
                    viewModel.triggerSearch("", currentPosition)
                }
            })

            // Setup the OnTouchListener for clearing the search field if the drawableEnd is clicked
            edtSearch.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP &&
                    event.rawX >= edtSearch.right - edtSearch.compoundDrawables[2]?.bounds?.width()!!
                ) {
                    edtSearch.text?.clear()
                    titleSectionContainer.visibility = View.VISIBLE
                    searchSectionContainer.visibility = View.GONE
                    // Returning true consumes the tap so the text field does not react to it as
                    // well.
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun getViewModel(): ConnectViewModel {
        return viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.window?.statusBarColor = ContextCompat.getColor(
            requireContext(),
            R.color.white
        )

    }

    override fun onDestroyView() {
        // Queued before teardown, so it runs after this method returns.
        Handler(Looper.getMainLooper()).post(com.google.firebase.crashlytics.internal.concurrency.b_2(19))
        try {
            // Clearing the top frame is best effort; exceptions are ignored.
            if (isAdded) {
                binding?.topFrame?.removeAllViews()
            }
        } catch (e: Exception) { /* ignored */ }
        // Tell the banner controller that this screen is gone
        analyticsViewModel.handleIntent(DestroyBanner(BannerAdScreen.SERVERS))
        // Called last so the binding is still available for the cleanup above.
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        activity?.let { it.window?.statusBarColor = ContextCompat.getColor(it, R.color.dark_blue) }
    }

    override fun onResume() {
        super.onResume()
        // Posted to the decor view so it runs after the resumed layout pass.
        activity?.window?.decorView?.post(ServersBannerTask(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Server collection is skipped for premium users and when the "isRussian" flag is set; the
        // non-null assertion throws if preferences are null.
        if (!d_2.a_5?.getBoolean("premium_user", false)!! &&
            d_2.a_5?.getBoolean("isRussian", false) != true) {
            viewLifecycleOwner.lifecycleScope.launch {
                CollectServersOnStart(this@ServersFragment)
            }
        }
        view.post(ServersBannerTask(this, 2))
    }
}
