/*
 * Runs the feedback screen. On setup the six topic buttons are shuffled inside their row, with
 * Other kept at the end. Each topic button and the back button gets a throttled click that calls
 * FeedbackFragmentAction with its own code. sendFeedback stores the FeedbackModel in the view
 * model and, when online, runs onFeedbackSent on a background coroutine; when offline it shows the
 * no-internet dialog instead. While the screen is resumed the status bar uses colorSecondary, and
 * pausing switches it to semiTransparentBlack.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment

import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import functions.ArgFunction
import inflater.BindingInflater
import app.connect.ConnectViewModel
import app.feedback.FeedbackBindingInflater
import app.feedback.FeedbackCallback
import app.common.RepeatOnLifecycleHelper
import app.feedback.FeedbackFragmentAction
import app.feedback.FeedbackViewModel
import app.feedback.GeneratedFragmentBase
import app.feedback.onFeedbackSent
import app.ui.binding.FeedbackBinding
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.FeedBackType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.click.throttleClick
import compat.ColorResolver
import ui.dialogs.showNoInternetDialog

class FeedBackFragment :
    GeneratedFragmentBase<FeedbackBinding, Any, FeedbackViewModel>() {

    private val feedbackViewModel by viewModels<FeedbackViewModel>()
    private val connectViewModel by activityViewModels<ConnectViewModel>()

    override fun getViewModel(): FeedbackViewModel = feedbackViewModel
    override fun createBindingInflater(): BindingInflater<FeedbackBinding> =
        FeedbackBindingInflater.INFLATER

    override fun initViews() {
        try {
            // Only the row's first child is reordered. If that child is not a LinearLayout, the
            // cast throws, the empty catch below swallows it, and the buttons keep their layout
            // order.
            val horizontalLayout = binding!!.rgfItemsLayout.getChildAt(0) as LinearLayout

            // shuffled() returns a new random order on each call, so the six topics can appear in
            // a different order each time the views are set up.
            val views = listOf(
                binding!!.btnAppCrashes, binding!!.btnConnectivityIssue, binding!!.btnPurchase,
                binding!!.btnMissServer, binding!!.btnAds, binding!!.btnProtocol
            ).shuffled()

            // Detaches the current children first, because addView throws for a view that still
            // has a parent.
            horizontalLayout.removeAllViews()

            for (view in views) {
                horizontalLayout.addView(view)
            }

            // "Other" always stays last
            horizontalLayout.addView(binding!!.btnOther)

        } catch (e: Exception) {
        }
    }

    override fun setupListeners() {
        // Each button passes a different code from 0 to 7 together with this fragment. Renumbering
        // a line changes which code that button sends.
        binding!!.btnMissServer.throttleClick(FeedbackFragmentAction(this, 0))
        binding!!.btnAds.throttleClick(FeedbackFragmentAction(this, 1))
        binding!!.btnPurchase.throttleClick(FeedbackFragmentAction(this, 2))
        binding!!.btnAppCrashes.throttleClick(FeedbackFragmentAction(this, 3))
        binding!!.btnOther.throttleClick(FeedbackFragmentAction(this, 4))
        binding!!.btnConnectivityIssue.throttleClick(FeedbackFragmentAction(this, 5))
        binding!!.btnProtocol.throttleClick(FeedbackFragmentAction(this, 6))
        binding!!.backButton.throttleClick(FeedbackFragmentAction(this, 7))
    }

    /** The activity's connect view model, whose servers the connectivity feedback sheet (FeedbackDialogLauncher) offers. */
    fun getLaunchersConnectViewModel(): ConnectViewModel = connectViewModel

    /**
     * The connectivity feedback sheet's submit (FeedbackDialogLauncher): the chosen network and
     * reason and the device's country are sent as a ConnectivityIssue (FeedbackCallback event 10).
     */
    fun onFeedbackSubmitted(network: String, reason: String, countryCode: String) {
        FeedbackCallback(this, 10).invoke(
            FeedbackModel(
                feedbackType = "ConnectivityIssue",
                message = reason,
                network = network,
                deviceCountry = countryCode,
                device = RepeatOnLifecycleHelper.getDeviceInfo()
            )
        )
    }

    /** The back button: leaves the screen as a system back press would. */
    fun checkAndRedirect() {
        handleBackPress()
    }

    fun sendFeedback(
        entity: FeedbackModel?, type: FeedBackType?, function: ArgFunction?
    ) {
        // With no attached activity the call does nothing: no entity is stored and no dialog is
        // shown.
        activity?.let { context ->
            if (ViewExtensions.isConnected(context)) {
                // The entity is stored before the coroutine is launched, so the view model already
                // holds it when onFeedbackSent starts.
                getViewModel().setFeedBackEntity(entity)
                // Runs in the activity's lifecycleScope on Dispatchers.Default. The send therefore
                // outlives this fragment and is cancelled only when the activity is destroyed.
                context.lifecycleScope.launch(Dispatchers.Default) {
                    context.onFeedbackSent(type, function)
                }
            } else {
                // When offline, the entity is stored only from the dialog's callback, and
                // onFeedbackSent is not called on this path.
                context.showNoInternetDialog {
                    getViewModel().setFeedBackEntity(entity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // colorSecondary is applied only while this screen is resumed; onPause below puts back
            // semiTransparentBlack.
            it.window.statusBarColor = ColorResolver.resolve(it, R.color.colorSecondary)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            it.window.statusBarColor = ColorResolver.resolve(it, R.color.semiTransparentBlack)
        }
    }


}
