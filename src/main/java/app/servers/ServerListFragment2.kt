/*
 * Shows grouped servers in a list, lets the user pick one, stores that pick and starts a
 * connection before navigating to the main screen. Server data reaches the list in two ways: a
 * flow collected while the view is STARTED, and filterServers, which passes the cached servers
 * straight to updateServers or searches them on a background dispatcher. selectServer saves the
 * chosen server as JSON and then calls connectToServer. connectToServer waits for the network if
 * needed, requests an interstitial ad, writes connection preferences and navigates. Feedback
 * results are collected once, the first time the page's menu becomes visible.
 */
package app.servers

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import interstitial.InterstitialAdsConfig
import app.ads4.AdLoadListener
import results.AdResult
import app.ads.show.AdHolder
import app.billing.BillingViewModel
import app.config.AppConfig
import app.connect.ConnectViewModel
import app.connect.ConnectionEvent
import app.feedback.FeedbackViewModel
import com.google.gson.Gson as JsonHelper
import app.parsing.MultiActionRunnable
import app.server.ServerModel
import app.servers2.GroupedServerAdapter
import prefs.TypeTokenHolder
import app.ui.binding.ServerListBinding
import app.util.runWhenOnline
import app.common.RepeatOnLifecycleHelper.Companion.showSnackbar
import navigation.ViewUtils
import app.connect.RefreshUsageCoroutine
import app.splash.FlowCollectWrapper
import app.ui.ext.click as onClick
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.GroupedServerItem
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.strongswan.android.logic.CharonVpnService

class ServerListFragment2 : HiltBaseFragment<ServerListBinding, ConnectionEvent, ConnectViewModel>() {

    /**
     * Field-injected, so it must be set before connectToServer reaches the branch that does not
     * use the Yandex loader.
     */
    @Inject
    lateinit var interstitialAdsConfig: InterstitialAdsConfig

    /**
     * Cached list that filterServers searches; while it is empty, filtering does nothing.
     */
    internal var servers: List<GroupedServerItem> = emptyList()
    /**
     * Activity-scoped, so this instance is shared with other fragments hosted by the same
     * activity.
     */
    internal val serverViewModel: ConnectViewModel by activityViewModels()
    internal val feedbackViewModel: FeedbackViewModel by activityViewModels()
    /**
     * Holds the BillingViewModel despite the name; refreshProducts is the only call made on it
     * here.
     */
    internal val connectionViewModel: BillingViewModel by activityViewModels()
    /**
     * Lazy, so FragmentActionRunnable first runs when initViews attaches the adapter; the cast
     * throws ClassCastException if it returns any other type.
     */
    private val adapter by lazy {
        FragmentActionRunnable(this, 1).invoke() as GroupedServerAdapter
    }

    /**
     * Never reset, so the feedback collector is launched at most once per fragment instance, even
     * if the view is recreated.
     */
    private var menuVisibilityHandled = false

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ServerListBinding {
        return ServerListBinding::inflate
    }

    override fun initViews() {
        val serverType = arguments?.getString("serverType")

        binding!!.serverList.apply {
            adapter = this@ServerListFragment2.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // Pull-to-refresh only acts while online: it clears the spinner, restarts the connection
        // flow and refreshes products.
        binding!!.swipeRefresh.setOnRefreshListener {
            if (ViewExtensions.isConnected(requireActivity())){
                binding!!.swipeRefresh.isRefreshing = false
                serverViewModel.startConnection(true)
                connectionViewModel.refreshProducts()
                }
        }

        // repeatOnLifecycle cancels collection on STOP and restarts it on START, so results only
        // reach the list while the page is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                FlowCollectWrapper { RefreshUsageCoroutine(serverViewModel).run(this) }.collect(ServerResultCollector(this@ServerListFragment2, this))
            }
        }

        // Products are also refreshed once at view setup when the variant is 3.
        if (AppConfig.variant == 3L) {
            connectionViewModel.refreshProducts()
        }

        val viewBinding = binding!!
        // post queues the runnable on the button's message queue, so it runs after the current
        // setup pass.
        viewBinding.requestLocationBtn.post(MultiActionRunnable(viewBinding, 8))
    }

    override fun setupListeners() {
        binding!!.requestLocationBtn.onClick {
            val intent = Intent(context, GoogleMapsActivity::class.java)
            startActivity(intent)
        }

    }

    override fun getViewModel() = serverViewModel


    fun selectServer(server: ServerModel) {

        // A free user on a premium server goes through the click flow and returns; a premium user
        // falls through to the same store-and-connect steps as any non-premium server.
        if (server.type == "premium") {
            if (!AppPreferences.prefs?.getBoolean("premium_user", false)!!) {
                // A free user's premium server goes through the row's full click flow (the premium
                // screen, or the direct purchase), as on the All page; nothing is stored.
                ViewExtensions.runOnFragment(this, ServerClickAction2(this, server, 0))
                return
            }else{
                AppPreferences.selectedServer = server
                // Serialized with the TypeTokenHolder type, so a reader must use that same type to
                // restore the server.
                val strServer = JsonHelper().toJson(server, TypeTokenHolder().type)
                AppPreferences.prefs!!.edit {
                    putString("SELECTED_SERVER_UP", strServer)
                }
                connectToServer()
            }
            return
        } else {
            AppPreferences.selectedServer = server
            val strServer = JsonHelper().toJson(server, TypeTokenHolder().type)
            AppPreferences.prefs!!.edit {
                putString("SELECTED_SERVER_UP", strServer)
            }
            connectToServer()
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateServers(query: String, serverList: List<GroupedServerItem>) {
        adapter.apply {

        // "!= true" treats a missing prefs object or an absent flag as false, which shows the list
        // unfiltered.
        if (AppPreferences.prefs?.getBoolean("isFromIran", false) != true) {
            items = serverList
            // Expansion state is cleared because the items behind each position may change, and
            // notifyDataSetChanged rebinds every row.
            expandedCountries.clear()
            notifyDataSetChanged()
        } else {
            // Only free servers are listed; countries left without any are dropped
            val all_to_display = serverList.mapNotNull { item ->
                when (item) {
                    is GroupedServerItem.Header -> item
                    is GroupedServerItem.ServerItem -> {
                        // For example, a country with one free and one premium server becomes a
                        // row holding only the free one, while a premium-only country is dropped;
                        // headers and recommended items pass through unchanged.
                        val freeServers = item.country.serversList.filter { it.type == "free" }.toCollection(ArrayList())
                        if (freeServers.isNotEmpty()) {
                            GroupedServerItem.ServerItem( item.country.copy(serversList = freeServers))
                        } else {
                            null

                        }

                    }
                    is GroupedServerItem.RecommendedItem -> item
                }
            }
            items = all_to_display
            expandedCountries.clear()
            notifyDataSetChanged()
        }
        // These flags look at the incoming list before the free-only filter. An empty list with
        // query "de" while online shows textNoServerFound; an empty query, or being offline, shows
        // loadServerTxt instead.
        val noResult = serverList.isEmpty()
        val isSearching = query.isNotEmpty()
        val connected = isSearching && ViewExtensions.isConnected(requireActivity())

        binding!!.textNoServerFound.apply {
            isVisible = noResult && connected
        }


        binding!!.loadServerTxt.apply {
            isVisible = noResult && !connected
        }
        }
    }

    fun connectToServer() {
        // Returns silently if the fragment is detached from its activity.
        val context = activity ?: return

        // When offline, the work is deferred: once online, the connection flow restarts and
        // connectToServer runs again, repeating this check.
        if (!ViewExtensions.isConnected(context)) {
            context.runWhenOnline {
                serverViewModel.startConnection(true)
                connectToServer()
            }
            return
        }

        // Comparing with "== true" treats a null result as disabled.
        if (AppPreferences.isYandexEnabled() == true) {
            val adUnitId = context.getString(R.string.interstitial_ad_id)
            val adState = AdHolder
            if (adState.isLoading) adState.isLoading = false

            // A new loader replaces any earlier one in AdHolder on each connect; loadAd only
            // starts the request, and the steps below do not wait for it.
            AdHolder.interstitialAdLoader = InterstitialAdLoader(context).apply {
                setAdLoadListener(AdLoadListener(6))
            }
            AdHolder.interstitialAdLoader?.loadAd(
                AdRequestConfiguration
                    .Builder(adUnitId)
                    .build()
            )
        } else {
            // Without the Yandex loader, the injected config is told the ad result was SUCCESSFUL.
            interstitialAdsConfig.retryAds(AdResult.SUCCESSFUL, null)
        }

        // Clears fastest_server so that this connection is recorded as a manual pick from the
        // list.
        with(AppPreferences.prefs!!.edit()) {
            putBoolean("fastest_server", false)
            apply()
        }
        with(AppPreferences.prefs!!.edit()) {
            putString("connect_by", "lst")
            apply()
            apply()
        }
        serverViewModel.startMonitoring()

        // The servers screen, where the graph stands while this page shows (the All page's fromId)
        val navId = R.id.serverListFragment
        val destId = R.id.mainFragment

        // showConnecting is passed only when IKEv2 is already connected and the selected server's
        // protocol equals "ikev2", ignoring case.
        if (CharonVpnService.isIkeV2Connected() && AppPreferences.getSelectedServer().protocol.equals("ikev2", true)) {
            ViewUtils.navigate(this, navId, destId, bundleOf("showConnecting" to true))
        } else {
            ViewUtils.navigate(this, navId, destId, null)
        }
    }


    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if (menuVisible && !menuVisibilityHandled) {
            // Uses the fragment's scope rather than the view's, so collection lasts until the
            // fragment is destroyed; the error snackbar is shown only while the fragment is added.
            lifecycleScope.launch {
                feedbackViewModel.feedbackState.collectApiState(
                    onSuccess = { feedbackRes -> },
                    onError = { errorMessage, _ ->
                         if (isAdded)
                        binding!!.rootView.showSnackbar(context?.getString(R.string.an_error_occurred).toString())
                    }
                )
            }
            menuVisibilityHandled = true
        }
    }

    fun submitFeedback(feedback: FeedbackModel) {
        // Returns silently if the fragment is detached from its activity.
        val context = activity ?: return

        // When offline, the feedback is sent once the network returns, and no snackbar is shown
        // for it.
        if (!ViewExtensions.isConnected(context)) {
            context.runWhenOnline {
                feedbackViewModel.sendFeedback(feedback)
            }
            return
        }

        feedbackViewModel.sendFeedback(feedback)
        // Runs in the activity's scope; the snackbar appears right after sendFeedback is called,
        // not after a server reply.
        context.lifecycleScope.launch {
            if (activity != null)
                binding!!.rootView.showSnackbar(context.getString(R.string.feedback_submitted))
        }
    }

    companion object Filter {
        /**
         * JvmStatic makes this callable as a static method from Java.
         */
        @JvmStatic
        fun filterServers(self: ServerListFragment2, query: String) {
            // Nothing is cached yet, so there is nothing to show or search.
            if (self.servers.isEmpty()) return
            if (query.isEmpty()) {
                self.updateServers(query, self.servers)
                return
            }

            // Non-empty queries are matched on Dispatchers.Default, keeping the search off the
            // main thread.
            self.lifecycleScope.launch(Dispatchers.Default) {
                searchServers(query, self)
            }
        }
    }

}
