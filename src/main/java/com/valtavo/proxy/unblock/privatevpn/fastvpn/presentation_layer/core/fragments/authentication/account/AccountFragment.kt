/*
 * Shows the signed-in account: name and email from AppPreferences, the list of login sessions, and
 * the delete, sign-out, restore-purchase and upgrade actions. onViewCreated requests the sessions
 * through AuthViewModel, and the results come back to handleUiState as AuthUiState values. A
 * LoginSessions state fills the devices adapter with this device moved to the top. A Response is
 * handled by its action: upgrade and delete end by navigating to settings and popping up to
 * authenticationFragment. The loading view is shown on LoadingState and hidden by each of the
 * other handled states.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.account

import account.AccountBaseFragment
import app.account.screen.AccountActionLambda
import app.account.screen.SessionsAdapter
import app.speedtest.SwitchingFunction
import app.analytics2.AnalyticsLogger
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth2.AuthAction as ApiAction
import app.auth2.AuthFailed
import app.auth2.AuthUiState
import app.auth2.AuthViewModel
import app.auth2.LoadingState
import app.auth2.LoginSessions
import app.auth2.Response
import app.billing.BillingViewModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.ui.binding.AccountFragmentBinding
import com.bumptech.glide.AppPreferences
import ui.ViewUtils
import ui.gone
import ui.toast
import ui.visible

class AccountFragment : AccountBaseFragment<AccountFragmentBinding,AuthUiState, AuthViewModel>() {


    /**
     * Scoped to this fragment, and returned by getViewModel so the base class delivers its states
     * to handleUiState.
     */
    val accountViewModel: AuthViewModel by viewModels()
    /**
     * Shared with the activity, so billing state outlives this screen.
     */
    val sharedViewModel: BillingViewModel by activityViewModels()

    /**
     * Lazy so the same adapter is reused each time initViews attaches it to the recycler.
     */
    val devicesAdapter by lazy { SessionsAdapter(SwitchingFunction(this, 25)) }

    override fun initData() {}

    override fun getViewModel(): AuthViewModel {
        return accountViewModel
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AccountFragmentBinding {
        return AccountFragmentBinding::inflate
    }

    override fun handleUiState(uiState: AuthUiState) {
        when (uiState) {
            is LoadingState -> {
                binding.loading.visible()
            }

            is Response -> {

                hideLoading()
                when (uiState.action) {

                  // Requests the sessions again; the new list arrives later as a LoginSessions
                  // state.
                  ApiAction.LOGIN_SESSIONS -> {
                      fetchLoginSessions()
                    }

                    ApiAction.UPGRADE_PACKAGE -> {
                        activity?.toast(getString(R.string.upgrade_successfully))
                        ViewUtils.navigateAndPopUpTo(this@AccountFragment, R.id.action_accountBaseFragment_to_settingsFragment, R.id.authenticationFragment, null)
                    }

                    ApiAction.DELETE_ACCOUNT -> {
                        activity?.toast(getString(R.string.account_deleted))
                        ViewUtils.navigateAndPopUpTo(this@AccountFragment, R.id.action_accountBaseFragment_to_settingsFragment, R.id.authenticationFragment, null)


                    }
                    else -> {}
                }
            }

            is LoginSessions -> {
                hideLoading()
                uiState.data?.data?.toMutableList()?.let { devicesList ->
                    var currentPosition = -1
                    // Finds the first session whose name equals the stored deviceName and stops
                    // there.
                    for (index in devicesList) {
                        if (index.name == AppPreferences.prefs?.getString("deviceName", "")) {
                            currentPosition = devicesList.indexOf(index)
                            break
                        }
                    }

                    // Show this device first in the list
                    if(currentPosition != -1 && currentPosition != 0){
                        // removeAt returns the moved item, so for [A, B, C] with this device at 2
                        // the list becomes [C, A, B], and the others keep their order.
                        devicesList.add(0, devicesList.removeAt(currentPosition))
                    }

                    // Shows the session count against a limit of 5 for premium users and 1
                    // otherwise; the !! requires AppPreferences.prefs to be set here.
                    binding.txtDevicesCount.text = context?.getString(
                        R.string.devices_count, devicesList.size,
                        if (AppPreferences.prefs?.getBoolean("premium_user", false)!!) 5 else 1
                    )
                    // The whole list is replaced, so notifyDataSetChanged redraws every row.
                    devicesAdapter.apply {
                        items = devicesList
                        notifyDataSetChanged()
                    }
                }
            }
            is AuthFailed -> {
                hideLoading()
                activity?.toast(uiState.error)
                // Only an error text exactly equal to the no_internet string leaves the screen;
                // any other error only shows the toast.
                if (uiState.error == context?.getString(R.string.no_internet)) {
                    ViewUtils.navigateAndPopUpTo(this@AccountFragment, R.id.action_accountBaseFragment_to_settingsFragment, R.id.authenticationFragment, null)
                }
            }
            else -> {

            }

        }
    }


    override fun initViews() {
        with(binding) {
            // Missing preferences fall back to empty text.
            txtUserName.text = AppPreferences.prefs?.getString("userName", "")
            txtUserId.text = AppPreferences.prefs?.getString("userEmail", "")
            devicesRecycler.layoutManager = LinearLayoutManager(devicesRecycler.context)
            devicesRecycler.adapter = devicesAdapter
            // Paints the upgrade label with a shader built from the two yellow colors.
            ViewUtils.addShader(
                txtPackageUpgrade,
                ContextCompat.getColor(requireContext(), R.color.yellow_shade_light),
                ContextCompat.getColor(requireContext(), R.color.yellow_or_amber)
            )
        }
    }

    override fun initListeners() {
      binding.run { 
          // The count text and the arrow both toggle the same list.
          ViewUtils.setSafeClickListener(txtDevicesCount) {
              toggleDevicesList()
          }
          ViewUtils.setSafeClickListener(imgDevicesArrow) {
              toggleDevicesList()
          }
          ViewUtils.setSafeClickListener(backButton) {
              findNavController().navigateUp()
          }
          ViewUtils.setSafeClickListener(btnDeleteAccount) {
              // The delete confirmation (AccountActionLambda 7), whose Delete sends the request
              AccountActionLambda(this@AccountFragment, 7)()
          }
          ViewUtils.setSafeClickListener(btnSignOut) {
              // The sign-out confirmation (AccountActionLambda 8), whose sign out logs this session out
              AccountActionLambda(this@AccountFragment, 8)()
          }
          ViewUtils.setSafeClickListener(btnRestorePurchase) {
              // Restoring a purchase goes through the activity-scoped billing model.
              sharedViewModel.connectBillingClient()
          }
          ViewUtils.setSafeClickListener(txtPackageUpgrade) {
              ViewUtils.navigate(this@AccountFragment, R.id.action_accountBaseFragment_to_upgradeSubscriptionFragment)
          }
          ViewUtils.setSafeClickListener(imgSubClose) {
              // Hides the subscription banner for this view only; nothing is stored, so it returns
              // when the view is recreated.
              imgSubClose.gone()
              viewSubscription.gone()
          }

          ViewUtils.setSafeClickListener(txtUserId) {
              // Copies the shown email under the label "email", then opens the confirmation dialog
              // destination.
              val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
              clipboard.setPrimaryClip(ClipData.newPlainText("email", txtUserId.text.toString()))
              ViewUtils.navigate(this@AccountFragment, R.id.action_accountBaseFragment_to_conformationDialog)
          }
      }

    }

   /**
    * The recycler's visibility is the only state: the arrow is turned to 180 degrees while the
    * list shows and back to 0 when it hides.
    */
   fun toggleDevicesList() {
        with(binding) {
            if (devicesRecycler.isVisible) {
                imgDevicesArrow.rotation = 0f
                devicesRecycler.gone()
            } else {
                imgDevicesArrow.rotation = 180f
                devicesRecycler.visible()
            }
        }
    }

    fun fetchLoginSessions() {
        // Sends the stored login token as a Bearer header value; with no token stored, only
        // "Bearer " is sent.
        accountViewModel.loginSessions("Bearer " + AppPreferences.prefs?.getString("loginToken", ""))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent("account_screen")
        // Runs each time the view is created, so coming back to this screen reloads the sessions.
        fetchLoginSessions()
    }

    fun hideLoading() {
        binding.loading.gone()
    }

}
