/*
 * Shows a searchable list of apps for split tunneling and lets the user switch split tunneling on
 * or off, pick a mode and check or uncheck apps. The list is requested from an activity-scoped
 * AlreTiaViewModel when the view is created, and each state that reaches renderState refills the
 * adapter and re-syncs the main switch. User input goes back to the view model in two ways: state
 * edits as copy lambdas passed to updateAlreTiaState, and search or back presses as Intent objects
 * passed to onIntent. The fragment also styles the activity window and loads a native ad for users
 * who are not premium.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment

import applist.AppsAdapter
import adhelper.repeatOnLifecycleHelper
import app.analytics2.AnalyticsLogger
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.connect.ConnectViewModel
import banner.BannerAdViewModel as ConnectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSplitTunnelBinding
import events.PlacementEvent
import interstitial.InterstitialAdsConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.nativedialog.NativeAdDialogManager
import placements.AdPlacement
import app.alretia.AppsList
import app.alretia.BaseFragment
import alretia.Intent
import app.alretia.AlreTiaViewModel
import alretia.SplitTunnelingMode
import app.ui.ext.click

@AndroidEntryPoint
class AlreTiaFragment :
    BaseFragment<FragmentSplitTunnelBinding, AppsList, AlreTiaViewModel>() {
    /**
     * Returns the binding's inflate function reference, so despite its name this property builds
     * the FragmentSplitTunnelBinding.
     */
    override val viewModelFactory: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplitTunnelBinding
        get() = FragmentSplitTunnelBinding::inflate

    @Inject
    lateinit var interstitialAdsConfig: InterstitialAdsConfig

    @Inject
    lateinit var fullScreenNativeManager: NativeAdDialogManager

    override fun getViewModel(): AlreTiaViewModel {
        return alreTiaViewModel
    }

    override fun logScreenView() {
        AnalyticsLogger.logEvent("split_tunnel_screen")
    }

    /**
     * Scoped to the activity, so this fragment shares the selection state with other fragments of
     * the same activity instead of getting its own copy.
     */
    private val alreTiaViewModel: AlreTiaViewModel by activityViewModels()

    /**
     * Holds the Lazy itself rather than delegating to it, so callers must read .value to get the
     * ConnectViewModel.
     */
    internal val appsViewModel: Lazy<ConnectViewModel> = activityViewModels<ConnectViewModel>()

    /**
     * Scoped to this fragment; onDestroyView uses it to report the ad placement.
     */
    internal val analyticsViewModel by viewModels<ConnectionViewModel>()


    /**
     * Stays null until setupRecyclerView runs; renderState calls it with ?. so any state that
     * arrives earlier leaves the list empty.
     */
    var adapter: AppsAdapter? = null

    /** The switch-all toggle: hides or shows every listed app (CheckedChangeDispatcher kind 0). */
    val switchAllListener: CompoundButton.OnCheckedChangeListener = app.alretia.CheckedChangeDispatcher(this, 0)

    fun requireBinding(): FragmentSplitTunnelBinding = binding

    suspend fun onSwitchAllChanged(hidden: Boolean) = app.alretia.HideAppsJob(this, hidden).execute()

    companion object {
        // Gives code outside the class a static-style way to reach the fragment's binding.
        fun requireBinding(fragment: AlreTiaFragment): FragmentSplitTunnelBinding = fragment.requireBinding()
    }
    /**
     * Kept in a field so renderState can detach and reattach the same listener around its own
     * change to the switch.
     */
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    override fun renderState(uiState: AppsList) {
        with(binding) {
            ViewExtensions.hide(loading)
            adapter?.setAppsList(uiState.apps)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // Re-sync the switch without triggering its listener
            binding.switchEnableSplit.setOnCheckedChangeListener(null)
            // If the view model reports true, the switch becomes checked while no listener is
            // attached, so the change is not sent back as a new user edit.
            binding.switchEnableSplit.isChecked = alreTiaViewModel.isAlreTiaEnabled()
            binding.switchEnableSplit.setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    override fun setupRecyclerView() {
        adapter = AppsAdapter {
            alreTiaViewModel.updateAlreTiaState {
                // Copies the set before changing it so the previous state object is not mutated;
                // adding an app already present or removing one that is absent leaves the set as
                // it was.
                copy(includedApps = this.includedApps.toMutableSet().apply {
                    if (isChecked) this.add(it)
                    else this.remove(it)
                })
            }
            // Runs only after the state update above, so it works from the set that already
            // includes the change.
            alreTiaViewModel.updateIncludedApps()
        }

        with(binding) {
            rvApps.adapter = adapter
        }
    }

    override fun setupListeners() {
        with(binding) {
            imgBack.click { alreTiaViewModel.onIntent(Intent.BackPressEvent) }
            checkedChangeListener =
                CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    alreTiaViewModel.updateAlreTiaState {
                        // The listener stays attached, so every toggle reaches the view model.
                        copy(enableSplitTunneling = isChecked)
                    }
                }
            switchEnableSplit.setOnCheckedChangeListener(checkedChangeListener)
            rbAll.setOnClickListener {
                alreTiaViewModel.updateAlreTiaState {
                    // The radio button only ever writes AllExcept; clicking it again sets the same
                    // value.
                    copy(tunnelingMode = SplitTunnelingMode.AllExcept)
                }
            }

            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Sends the whole current text on every keystroke, so clearing the field sends
                    // an empty query.
                    alreTiaViewModel.onIntent(Intent.SearchEvent(s.toString()))

                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
    }

    override fun loadAds() {
        repeatOnLifecycleHelper(
            interstitialAdsConfig,
            fullScreenNativeManager,
        ) {
            // Fills the native ad container for the SPLIT_TUNNEL placement.
            binding.nativeAdView.adContainer.loadFullAdViewActivity(adPlacement = AdPlacement.SPLIT_TUNNEL)
        }
    }

    override fun onDestroyView() {
        // Reports the placement before super tears down the view.
        analyticsViewModel.handleIntent(PlacementEvent(AdPlacement.SPLIT_TUNNEL))
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        val window = requireActivity().window
        // While the fragment is paused the status bar uses the secondary color, and onResume
        // switches it back to the background color.
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.secondary_color)
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.background_color)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Skipped when no activity is attached yet, so the window keeps its current styling.
        activity?.apply {
            val window: Window = window
            val backgroundDrawable = ContextCompat.getDrawable(
                this,
                R.drawable.fragment_background
            )
            // Add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Set the status bar color to transparent
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.background_color)
            // Apply the background drawable to the window
            window.setBackgroundDrawable(backgroundDrawable)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading the app list; the results arrive later through renderState.
        alreTiaViewModel.getAppsList()
        val preferences: SharedPreferences? = AppPreferences.prefs
        // A missing key counts as false, so ads load unless the flag is stored as true.
        val isPremiumUser = preferences?.getBoolean("premium_user", false)
        if (!isPremiumUser!!) {
            // Posting defers ad loading until the view is attached and has been laid out.
            view.post {
                loadAds()
            }
        }
    }
}
