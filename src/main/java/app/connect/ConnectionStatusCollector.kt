/*
 * Turns each connection status the connect screen receives into UI work: a progress animation
 * while connecting, a success or first-success screen once connected, an ad and the connecting
 * view after a disconnect, and dialogs for errors and unreachable servers. ObserveStatusCoroutine2
 * hands the view model's status flow to this collector, so each emitted state runs one branch of
 * emit. The connected and disconnected branches end by resetting the view model's retry state.
 * Several branches read flags from AppPreferences.prefs, which must exist by then.
 */
package app.connect

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBindings
import app.dialog.DialogAction
import app.proto.AppUtils
import ext.DialogExtensions as DialogHelper
import app.extensions.toBundle
import app.premium.callbacks.FirstSuccessConnection
import app.ui.ext.click
import app.ui.ext.navigateTo
import app.utils.NotificationUtils
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.connection.ConnectionStatus
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ConnectionStatusCollector(private val fragment: ConnectFragment) :
    FlowCollector<ConnectionStatus> {
    override suspend fun emit(value: ConnectionStatus) {
        when (value) {
            is ConnectionStatus.CONNECTING -> {
                // Runs in the view's lifecycle scope, so the animation stops when the fragment's
                // view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.ConnectProgressAnimator()
                }
            }

            is ConnectionStatus.CONNECTED -> {

                // The !! throws if the preferences object is missing, so this branch assumes
                // AppPreferences.prefs was set up before any connection happens.
                val isFirstTime =
                    AppPreferences.prefs?.getBoolean("first_connection_completed", false)!!
                // Only the first connected status writes the flag; later ones find it true and
                // skip the write.
                if (!isFirstTime) {
                    AppPreferences.prefs!!.edit {
                        putBoolean("first_connection_completed", true)
                        apply()
                    }
                }

                val isVerified =
                    AppPreferences.prefs?.getBoolean("isAppVerified", false) ?: false

                // Either the stored preference or the in-memory NotificationUtils flag is enough;
                // with neither, the branch only asks for a server status check.
                if (isVerified || NotificationUtils.isAppVerified) {

                    fragment.run {
                        // The binding is touched only while the fragment is added, and a null
                        // binding skips the hiding as well.
                        if (this.isAdded) {
                            binding?.run {
                                ViewExtensions.hide(lottieVpnDisconnect)
                                lottieVpnDisconnect.cancelAnimation()

                                // INVISIBLE keeps the footer's space in the layout.
                                footerLayout.visibility = View.INVISIBLE
                                ViewExtensions.hide(bgStatus)
                                ViewExtensions.hide(tvStatus)
                                ViewExtensions.hide(pbConnecting)
                            }
                        }
                    }
                    // Defaults to true, so a device that never stored the key counts as not having
                    // seen the first-success screen yet.
                    val isFirstSuccessfulConnection = AppPreferences.prefs?.getBoolean(
                        "first_success_connection",
                        true
                    )!!

                    if (isFirstSuccessfulConnection) {
                        // Example: a stored DAY_COUNT of 2 goes on to the premium check, while 5
                        // skips to the regular success screen below; a missing value counts as 0.
                        val dayCount = AppPreferences.prefs?.getLong("DAY_COUNT", 0L) ?: 0L
                        if (dayCount <= 3L) {
                            val isPremiumUser =
                                AppPreferences.prefs?.getBoolean("premium_user", false)!!
                            // A set skipNextResume on the fragment also sends the user to the
                            // regular success screen instead.
                            if (!isPremiumUser && !fragment.skipNextResume) {
                                // Cleared before navigating, so the first-success screen is shown
                                // at most once.
                                AppPreferences.prefs!!.edit {
                                    putBoolean("first_success_connection", false)
                                }
                                fragment.navigateTo(
                                    R.id.firstSuccessConnection,
                                    FirstSuccessConnection(fragment.connectionAdShown).toBundle()
                                        .apply {
                                            putBoolean("SHOULD_SHOW_RATING", true)
                                        }
                                )
                                // Reset here because the return skips the reset at the end of the
                                // branch.
                                fragment.viewModel.resetRetryState()
                                return
                            }
                        }
                    }

                    // The regular success screen gets the same two values as the first-success
                    // screen: whether a connection ad was shown, and the rating flag.
                    val bundle = Bundle().apply {
                        putBoolean("connection_success_ad", fragment.connectionAdShown)
                        putBoolean("SHOULD_SHOW_RATING", true)
                    }
                    // Navigation goes through the activity's nav host controller; any exception,
                    // such as a missing host view, is caught and ignored, and the branch goes on
                    // to reset the retry state.
                    try {
                        val navHostView =
                            fragment.requireActivity().findViewById<View>(R.id.nav_host_fragment)
                        Navigation.findNavController(navHostView!!)
                            .navigate(R.id.successConnectionFragment, bundle, NavOptions.Builder().build())
                    } catch (e: Exception) {
                    }
                } else {
                    // An unverified app asks the view model to check the server, and only while
                    // AppUtils reports a connection.
                    if (AppUtils.isConnected()) {
                        fragment.viewModel.checkServerStatus()
                    }
                }
                fragment.viewModel.resetRetryState()
            }

            is ConnectionStatus.DISCONNECTED -> {
                // While the fragment is already showing its connecting state, a disconnect neither
                // loads an ad nor redraws the view.
                if (!fragment.showConnectingFlag) {
                    val isPremiumUser =
                        AppPreferences.prefs?.getBoolean("premium_user", false)!!
                    if (!isPremiumUser) {
                        // Set before the ad loads, so later success screens receive
                        // connection_success_ad as true.
                        fragment.connectionAdShown = true
                        // Uses the fragment's lifecycle scope, not the view's; DelayedAdLoader
                        // waits a second and stops if the fragment has lost its activity.
                        fragment.lifecycleScope.launch {
                            DelayedAdLoader(fragment).run()
                        }
                    }
                    fragment.showConnectingView()
                }
                // Reset whether or not the connecting view was shown.
                fragment.viewModel.resetRetryState()
            }

            is ConnectionStatus.Retrying -> {}

            is ConnectionStatus.ERROR, ConnectionStatus.UNKNOWN -> {
                fragment.showConnectingView()
                val activity = fragment.activity
                if (activity != null) {
                    // The view update is posted to the view's queue, and the dialog is shown
                    // through ViewExtensions.runOnFragment, both only while the fragment has an
                    // activity.
                    fragment.view?.post(ConnectViewUpdater(fragment, 0))
                    if (fragment.activity != null) {
                        ViewExtensions.runOnFragment(fragment, ConnectFragmentDialog(activity, fragment))
                    }
                }
                // The error is replaced by DISCONNECTED, so it does not stay as the view model's
                // status.
                fragment.viewModel.setConnectionStatus(ConnectionStatus.DISCONNECTED)
            }

            is ConnectionStatus.UNREACHABLE -> {
                fragment.showConnectingView()
                fragment.run {
                    val activity = this.activity
                    if (activity != null && getActivity() != null) {
                        val onChangeServer = ConnectFragmentAction(this, 7)
                        // Builds the network-error dialog by hand: inflate the layout, check both
                        // required text views, then style the window before showing it.
                        val dialog = Dialog(activity)
                        dialog.requestWindowFeature(1)
                        val inflate =
                            LayoutInflater.from(activity)
                                .inflate(R.layout.dialog_network_error, null, false)
                        val root = inflate as ConstraintLayout
                        // Both text views are required by the layout; only the change-server one is clickable.
                        var missingId = R.id.txtChangeServer
                        // missingId names whichever lookup failed, so the exception below reports
                        // the view that is absent.
                        val txtChangeServer =
                            ViewBindings.findChildViewById<MaterialTextView>(inflate, R.id.txtChangeServer)
                        if (txtChangeServer != null) {
                            missingId = R.id.txtRetry
                            if (ViewBindings.findChildViewById<MaterialTextView>(inflate, R.id.txtRetry) != null) {
                                dialog.setCancelable(true)
                                dialog.setContentView(root)
                                dialog.window?.run {
                                    setBackgroundDrawable(ColorDrawable(0))

                                    // The width is 95% of the screen, e.g. 1080 px gives 1026 px.
                                    this.setLayout((activity.resources.displayMetrics.widthPixels * 0.95).toInt(), -2)
                                    this.setGravity(80)
                                    val attributes = this.attributes
                                    attributes?.run {
                                        dimAmount = 0.75f
                                        flags = flags or 2
                                        this.y = 80
                                    }
                                    // The edited attributes are written back so the dim amount and
                                    // offset take effect.
                                    this.attributes = attributes
                                    this.setWindowAnimations(R.style.DialogAnimationTheme)
                                }
                                DialogHelper.setupDialog(dialog)
                                // Tapping the change-server text hands the dialog and
                                // ConnectFragmentAction 7 to DialogAction.
                                txtChangeServer.click(DialogAction(3, onChangeServer, dialog))
                                dialog.show()
                                // Returning here is the only way past the throw below.
                                return
                            }
                        }
                        // Reached only when a required text view is missing from the inflated
                        // layout; the message gives that view's resource name.
                        throw NullPointerException(
                            "Missing required view with ID: " + inflate.resources.getResourceName(missingId)
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
