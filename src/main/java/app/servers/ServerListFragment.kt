/*
 * Shows the country servers in a RecyclerView, filters them by the search query from the
 * activity-shared ConnectViewModel, and starts a connection when a server is picked. The full list
 * lives in servers, and updateServerList turns a list into the adapter's content: it removes
 * duplicates, may keep only free servers, marks the country holding the selected server, and pins
 * the fastest entry at the top. Picking a server checks premium access, stores the choice in
 * AppPreferences, shows or retries an interstitial ad, and navigates to the connect screen. It
 * also sends feedback. initViews must run before updateServerList or submitFeedback, because both
 * use binding with !!.
 */
package app.servers

import android.view.View
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.show.AdHolder
import app.ads.show.loadAd
import results.AdResult
import interstitial.InterstitialAdsConfig
import app.billing.BillingViewModel
import app.connect.ConnectViewModel
import app.connect.ConnectionEvent
import app.connect.RefreshUsageCoroutine
import app.feedback.FeedbackViewModel
import app.server.ServerModel
import app.servers2.ServerListAdapter2
import app.splash.FlowCollectWrapper
import app.splash.MultiCollector
import app.ui.binding.FragmentServersListBinding
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.util.AppConfig
import app.common.RepeatOnLifecycleHelper
import app.util.RunnableWrapper
import app.sorting.ServerComparator
import app.proto.AppUtils
import extensions.ViewExtensions
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryServerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.strongswan.android.logic.CharonVpnService

class ServerListFragment : InjectedBaseFragment<FragmentServersListBinding, ConnectionEvent, ConnectViewModel>() {

    /**
     * Must be assigned before connectToSelectedServer reaches the non-Yandex ad path. Otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var interstitialAdsConfig: InterstitialAdsConfig
    /**
     * Makes setMenuVisibility launch the usage-refresh collector only the first time this instance
     * becomes visible.
     */
    private var loadedOnce = false
    internal var serverType = "All"
    /**
     * The unfiltered list. filterServers does nothing while it is empty.
     */
    internal var servers: List<CountryServerModel> = ArrayList()
    /**
     * The cast throws ClassCastException if the invoked action returns any other adapter type.
     */
    internal val serverAdapter by lazy { ServersUiAction(this, 0).invoke() as ServerListAdapter2 }
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    internal val serverViewModel: ConnectViewModel by activityViewModels()
    internal val vpnViewModel: FeedbackViewModel by viewModels()
        internal val bottomSheetViewModel: BillingViewModel by activityViewModels()

    override fun createBindingInflater() = ServersBindingInflater.BINDING_INFLATER

    override fun initViews() {
        // Falls back to "All" when there are no arguments or the key is absent.
        serverType = arguments?.getString("serverType") ?: "All"
        binding!!.serversRecycler.apply {
            adapter = serverAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding!!.swipeRefresh.setOnRefreshListener(RunnableWrapper(this,21))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so each restart collects searchQuery again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                serverViewModel.searchQuery.collect(MultiCollector(this@ServerListFragment, 12))
            }
        }

        // Products are refreshed only when configVersion equals 3.
        if(AppConfig.configVersion == 3L){
            bottomSheetViewModel.refreshProducts()
        }
    }

    override fun getViewModel() = serverViewModel

    fun filterServers(query: String) {
        // While nothing has loaded, even an empty query leaves the adapter untouched.
        if (servers.isEmpty()) return

        if (query.isEmpty()) {
            updateServerList(query, servers)
        } else {
            // A non-empty query is filtered on the Default dispatcher, off the main thread.
            lifecycleScope.launch(Dispatchers.Default) {
                FilterCountriesByQuery(this@ServerListFragment, query).invoke()
            }
        }
    }

    fun selectServer(server: ServerModel) {
        if (server.type == "premium") {
            // The !! throws NullPointerException if prefs has not been set.
            if (AppPreferences.prefs?.getBoolean("premium_user",false)!!) {
                AppPreferences.selectedServer = server
                connectToSelectedServer()
            } else {
                com.bumptech.glide.ViewExtensions.runOnFragment(this, ServerClickAction(this, server, 0))
            }
        } else {
            AppPreferences.selectedServer = server
            connectToSelectedServer()
        }
    }

    fun updateServerList(query: String, servers: List<CountryServerModel>) {
        // The adapter shows loading only when the list is empty, the query is not empty and a
        // search is still running.
        val isLoading = servers.isNullOrEmpty() && query.isNotEmpty() && serverViewModel.isSearching.value
        serverAdapter.loading = isLoading

        // Deduplication logic
        val uniqueServers = servers.distinctBy { it.countryName to it.flag }

        // Countries left without any server are dropped
        val adapted = uniqueServers.map { country ->
            if (AppPreferences.prefs?.getBoolean("isFromIran",false) == true && country.countryName != "Fastest Servers") {
                val free = country.serversList.filter { it.type == "free" }.ifEmpty { emptyList() }
                if (free.isEmpty()) return@map null
                val selected = AppPreferences.getSelectedServer()
                // A country is marked when any of its servers matches the saved selection. A match
                // is the same serverId while disconnected (the id must not be -1), or the same
                // city and protocol, ignoring case and surrounding spaces. For example, a selected
                // " London"/"IKEv2" matches "london"/"ikev2" even while connected.
                val isSelected = free.any {
                    (!AppUtils.isConnected() && selected.serverId != -1 && selected.serverId == it.serverId) ||
                            (selected.cityName.trim().equals(it.cityName.trim(), true) && selected.protocol.trim().equals(it.protocol.trim(), true))
                }
                country.copy(serversList = ArrayList(free), hasMatch = isSelected)
            } else {
                val list = ArrayList(country.serversList)
                if (list.isEmpty()) return@map null
                val selected = AppPreferences.getSelectedServer()
                val isSelected = list.any {
                    (!AppUtils.isConnected() && selected.serverId != -1 && selected.serverId == it.serverId) ||
                            (selected.cityName.trim().equals(it.cityName.trim(), true) && selected.protocol.trim().equals(it.protocol.trim(), true))
                }
                country.copy(serversList = list, hasMatch = isSelected)
            }
        }

        // Only the first "Fastest Servers" entry survives and goes first. For example, with
        // [Spain, Fastest Servers, France], the list becomes Fastest Servers followed by the
        // sorted Spain and France.
        val (fastest, rest) = adapted.filterNotNull().partition { it.countryName == "Fastest Servers" }
        val topFastest = fastest.firstOrNull()
        val sortedRest = rest.sortedWith(ServerComparator(22))

        val finalList = mutableListOf<CountryServerModel>()
        topFastest?.let { finalList.add(it) }
        finalList.addAll(sortedRest)

        serverAdapter.servers = finalList.toList()
        // Expanded positions refer to rows of the old list, so they are cleared before the full
        // rebind.
        serverAdapter.expandedPositions.clear()
        serverAdapter.notifyDataSetChanged()

        // Both messages test the incoming servers, not finalList. So a non-empty input whose
        // countries are all dropped shows neither message. The two conditions exclude each other.
        binding!!.textNoServerFound.visibility = if (servers.isEmpty() && query.isNotEmpty() && serverViewModel.isSearching.value) View.VISIBLE else View.GONE
        binding!!.loadServerTxt.visibility = if (servers.isEmpty() && !(query.isNotEmpty() && serverViewModel.isSearching.value)) View.VISIBLE else View.GONE
    }

    fun connectToSelectedServer() {
        activity?.apply {
            // When offline, no preferences change and a retry dialog is shown instead.
            if (com.bumptech.glide.ViewExtensions.isConnected(this)) {
                // Comparing to true treats a null result as disabled.
                if (AppPreferences.isYandexEnabled() == true) {
                    val adId: String = getString(R.string.yandex_interstitial_ad)
                    AdHolder.loadAd(this, adId)
                } else {
                    interstitialAdsConfig.retryAds(AdResult.SUCCESSFUL, null)
                }
                // The flags go through two separate editors, each applied on its own.
                AppPreferences.prefs!!.edit().putBoolean("fastest_server", false).apply()
                AppPreferences.prefs!!.edit {
                    putString("connect_by", "lst")
                    apply()
                }
                serverViewModel.startMonitoring()

                // If IKEv2 is already connected and the selected server also uses IKEv2, the
                // connect screen opens with showConnecting set to true. In every other case it
                // opens with no arguments.
                if (CharonVpnService.isIkeV2Connected() && AppPreferences.getSelectedServer().protocol.equals(
                        "ikev2",
                        ignoreCase = true
                    )
                ) {


                    ViewExtensions.navigateTo(this@ServerListFragment, R.id.serverListFragment, R.id.action_serverFragment_to_connectFragment, bundleOf("showConnecting" to true))
                } else {
                    ViewExtensions.navigateTo(this@ServerListFragment, R.id.serverListFragment, R.id.action_serverFragment_to_connectFragment, null)
                }
            } else RepeatOnLifecycleHelper.showRetryDialog(this, { ServersUiAction(this@ServerListFragment, 3).invoke() })
        }
    }

    /**
     * The first call with menuVisible true starts collecting usage results while the fragment is
     * at least STARTED. Later calls do nothing.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            if (!loadedOnce) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        FlowCollectWrapper { RefreshUsageCoroutine(serverViewModel).run(this) }.collect(VpnResultCollector(this@ServerListFragment, this))
                    }
                }
                loadedOnce = true
            }
        }
    }

    fun submitFeedback(feedback: FeedbackModel) {
        activity?.apply {
            // When online, the feedback is sent and a "submitted" snackbar is shown. When offline,
            // a retry dialog gets a ListUpdateAction that carries the same feedback.
            if (com.bumptech.glide.ViewExtensions.isConnected(this)) {
                vpnViewModel.sendFeedback(feedback)
                lifecycleScope.launch {
                    // The snackbar is shown only while the fragment is still attached to an
                    // activity.
                    if (this@ServerListFragment.activity != null) {
                        with(RepeatOnLifecycleHelper) { binding!!.rootServers.showSnackbar(getString(R.string.submitted)) }
                    }
                }
            } else RepeatOnLifecycleHelper.showRetryDialog(this, ListUpdateAction(0, this@ServerListFragment, feedback))
        }
    }
}
