/*
 * Runs one of several account-screen actions, picked by the integer given at construction; each
 * call to invoke does that action's work against the same fragment. Codes 1 and 3 start network
 * loads for the profile and the login sessions on the account view model's scope. Codes 2 and 9
 * show the loading view and connect billing through LoadingDelayCoroutine. Codes 7 and 8 build
 * confirmation dialogs whose confirm buttons run codes 3 and 1 through new instances of this
 * class. Only code 0 returns a value, a new SessionsAdapter; every other code returns Unit.
 */
package app.account.screen

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth2.LoadProfile
import app.auth2.LoadSessions
import app.connect.ProviderFactory
import app.premium.callbacks.ParcelableSettingsFirst
import app.speedtest.SwitchingFunction
import dialogs.DialogCancelListener as CancelClickListener
import app.ui.binding.TextLayoutBinding
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ViewExtensions
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.account.AccountFragment
import app.common.RepeatOnLifecycleHelper
import navigation.NavArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.DialogActionListener as DialogClickListener
import app.ui.FragmentExtensions
import typeinfo.DialogExtensions
import ui.ViewUtils
import viewtools.ViewLookup

/**
 * The action code is fixed per instance, so one instance can serve as a click or retry callback,
 * and invoke may run the same action any number of times.
 */
class AccountActionLambda(
    private val fragment: AccountFragment,
    private val action: Int
) : () -> Any? {
    /**
     * Any code outside 0 to 9, negatives included, falls to the else branch and navigates to the
     * premium screen.
     */
    override fun invoke(): Any? = when (action) {
        0 -> SessionsAdapter(
            SwitchingFunction(fragment, 25)
        )
        1 -> {
            fragment.accountViewModel.apply {
                // The stored login token is read fresh on each call and given the bearer prefix
                // for the authorization header.
                val token = "Bearer ${AppPreferences.prefs?.getString("loginToken", "")}"
                // Launching on viewModelScope with the IO dispatcher keeps the profile request off
                // the main thread and lets it outlive the fragment's view; this@apply passes the
                // view model itself to LoadProfile.
                viewModelScope.launch(Dispatchers.IO) { LoadProfile(this@apply, token)() }
            }
            Unit
        }
        2 -> {
            // lifecycleScope is cancelled when the fragment is destroyed, so leaving the screen
            // during the one-second wait stops the billing connect.
            fragment.lifecycleScope.launch {
                LoadingDelayCoroutine(fragment)
            }
            Unit
        }
        3 -> {
            fragment.accountViewModel.apply {
                val token = "Bearer ${AppPreferences.prefs?.getString("loginToken", "")}"
                // Same token handling as code 1, but this code loads the login sessions instead of
                // the profile.
                viewModelScope.launch(Dispatchers.IO) { LoadSessions(this@apply, token)() }
            }
            Unit
        }
        // Codes 4 and 5 run the same call.
        4 -> {
            fragment.toggleDevicesList()
            Unit
        }
        5 -> {
            fragment.toggleDevicesList()
            Unit
        }
        6 -> {
            fragment.fetchLoginSessions()
            Unit
        }
        7 -> {
            // With no attached activity the let block is skipped, so nothing is shown and nothing
            // is thrown.
            fragment.activity?.let { activity ->
                val delete = AccountActionLambda(fragment, 3)
                val cancel = ProviderFactory(1)
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(1)
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_account, null, false)
                val layout = view as ConstraintLayout
                // Id reported when a required child view is missing
                var missingId = R.id.txt_cancel
                // The three required views are checked in the order cancel, delete, delete
                // message, and the first one missing decides which id goes into the exception
                // below.
                val txtCancel = ViewLookup.findChildViewById(view, R.id.txt_cancel) as MaterialTextView?
                if (txtCancel != null) {
                    val txtDelete = ViewLookup.findChildViewById(view, R.id.txt_delete) as MaterialTextView?
                    if (txtDelete != null) {
                        if ((ViewLookup.findChildViewById(view, R.id.txt_delete_message) as MaterialTextView?) != null) {
                            TextLayoutBinding(layout, txtCancel, txtDelete, 0)
                            // A back press or an outside touch cannot dismiss the dialog, so one
                            // of its two buttons has to close it.
                            dialog.setCancelable(false)
                            dialog.setContentView(layout)
                            dialog.window?.apply {
                                setBackgroundDrawable(ColorDrawable(0))
                                // The width is 85 percent of the screen width, truncated; for
                                // example 1080 px gives 918 px. A height of -2 means wrap content.
                                setLayout((activity.resources.displayMetrics.widthPixels * 0.85).toInt(), -2)
                                // 17 is center gravity, and the y value of 80 set below offsets
                                // the window from that position.
                                setGravity(17)
                                attributes = attributes?.apply {
                                    dimAmount = 0.75f
                                    // Flag 2 turns on dimming behind the window, and dimAmount
                                    // 0.75 sets how dark the screen beneath the dialog becomes.
                                    flags = flags or 2
                                    y = 80
                                }
                                setWindowAnimations(R.style.DialogAnimationTheme)
                            }
                            DialogExtensions.enhanceDialogForDarkMode(dialog)
                            ViewUtils.setOnClick(txtDelete, DialogClickListener(dialog, activity, delete, 1))
                            ViewUtils.setOnClick(txtCancel, CancelClickListener(dialog, activity, cancel, 0))
                            dialog.show()
                            // Returning from let skips the missing-view exception that follows.
                            return@let
                        }
                        missingId = R.id.txt_delete_message
                    } else {
                        missingId = R.id.txt_delete
                    }
                }
                // Reached only when a required child view was not found; the message carries the
                // resource name of the first missing id.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            Unit
        }
        8 -> {
            // The dialog setup matches code 7 but uses the sign-out layout, and its confirm action
            // is code 1, which reloads the profile.
            fragment.activity?.let { activity ->
                val signOut = AccountActionLambda(fragment, 1)
                val cancel = ProviderFactory(1)
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(1)
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_sign_out, null, false)
                val layout = view as ConstraintLayout
                // Id reported when a required child view is missing
                var missingId: Int
                // Here the order is cancel, message text, sign-out button, and missingId is set
                // before each later check so the exception names the first absent view.
                val txtCancel = ViewLookup.findChildViewById(view, R.id.txt_cancel) as MaterialTextView?
                if (txtCancel != null) {
                    missingId = R.id.message_text
                    if ((ViewLookup.findChildViewById(view, R.id.message_text) as MaterialTextView?) != null) {
                        val txtSignOut = ViewLookup.findChildViewById(view, R.id.txt_sign_out) as MaterialTextView?
                        if (txtSignOut != null) {
                            TextLayoutBinding(layout, txtCancel, txtSignOut, 8)
                            dialog.setCancelable(false)
                            dialog.setContentView(layout)
                            dialog.window?.apply {
                                setBackgroundDrawable(ColorDrawable(0))
                                setLayout((activity.resources.displayMetrics.widthPixels * 0.85).toInt(), -2)
                                setGravity(17)
                                attributes = attributes?.apply {
                                    dimAmount = 0.75f
                                    flags = flags or 2
                                    y = 80
                                }
                                setWindowAnimations(R.style.DialogAnimationTheme)
                            }
                            DialogExtensions.enhanceDialogForDarkMode(dialog)
                            ViewUtils.setOnClick(txtSignOut, DialogClickListener(dialog, activity, signOut, 2))
                            ViewUtils.setOnClick(txtCancel, CancelClickListener(dialog, activity, cancel, 1))
                            dialog.show()
                            return@let
                        }
                        missingId = R.id.txt_sign_out
                    }
                } else {
                    missingId = R.id.txt_cancel
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            Unit
        }
        9 -> {
            fragment.activity?.let { activity ->
                when {
                    // When online, the loading coroutine starts at once. When offline, a retry
                    // dialog is shown, and its callback runs code 2, which starts the same
                    // coroutine without checking the connection again.
                    ViewExtensions.isConnected(activity) -> {
                        fragment.lifecycleScope.launch { LoadingDelayCoroutine(fragment) }
                    }
                    else -> {
                        RepeatOnLifecycleHelper.showRetryDialog(activity, { AccountActionLambda(fragment, 2)() })
                    }
                }
            }
            Unit
        }
        else -> {
            // Opens the premium screen with the default settings argument.
            FragmentExtensions.navigateSafely(fragment, R.id.premium_fragment, NavArgs.of(ParcelableSettingsFirst.DEFAULT))
            Unit
        }
    }
}
