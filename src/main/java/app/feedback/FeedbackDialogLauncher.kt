/*
 * Builds a SheetDialog from the connection feedback layout and fills it from the stored last
 * failed server and the device's current network. It reports the chosen network, reason and
 * country code through the fragment. Local variables captured by the click lambdas hold the
 * selection state until submit. The server list and the country code are fetched once per invoke,
 * before the dialog exists, so later changes never reach an open dialog. Dismissal runs a callback
 * that does nothing.
 */
package app.feedback

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.server.ServerModel
import app.ui.binding.DialogFeedbackBinding
import extensions.onClick as setClickAction
import ui.click.throttleClick as setSafeClickListener
import app.common.RepeatOnLifecycleHelper.Companion.setDismissCallback
import app.ui.feedbackdialog.showServerPicker
import views.ViewLookup
import sheets.SheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment.FeedBackFragment
import java.util.Locale

/**
 * Loads the server names and shows the feedback dialog with the last failed server
 * and the current network type preselected.
 */
class FeedbackDialogLauncher(private val launcherFragment: FeedBackFragment) {

    suspend operator fun invoke() {
        val launcherViewModel = launcherFragment.getLaunchersConnectViewModel()
        // This call suspends while server names load.
        val serversNameList = launcherViewModel.loadLaunchersServers()
        // The activity is checked after the load, so a fragment that detached while loading shows
        // no dialog.
        val launcherContext = launcherFragment.activity ?: return
        // The country code is read once here and sent unchanged on submit, even if the user picks
        // another server in the picker.
        val launcherCurrentCountryCode = launcherFragment.getViewModel().getCurrentCountryCode()
        val feedback = { network: String, reason: String, countryCode: String ->
            launcherFragment.onFeedbackSubmitted(network, reason, countryCode)
        }
        // The dismiss callback does nothing. Cancel and submit both just dismiss the dialog.
        val onDismissed = {}

        // Both values start empty. The network is set by preselection or a network button, the
        // reason by a reason button. Submitting earlier passes empty strings.
        var launcherSelectedReason = ""
        var launcherSelectedNetwork = ""
        val launcherLandingdialog = SheetDialog(launcherContext)
        // Inflated with no parent, so the root gets no layout params from a container before
        // setContentView.
        val launcherView = launcherContext.layoutInflater.inflate(R.layout.dialog_connection_feedback, null, false)
        // Remembers the id of the view being looked up, so a missing one can be reported
        var missingId = 0
        // Uses the same pattern as the fragment binding: each id is recorded first, and the first
        // missing view returns null so the elvis throws with its resource name. The radio groups,
        // close icon and text labels are only checked for presence.
        val launcherBinding = run lookup@{
            missingId = R.id.btn_cancel
            val btnCancel = ViewLookup.findChildViewById<MaterialButton>(launcherView, R.id.btn_cancel) ?: return@lookup null
            missingId = R.id.btn_connection_drop
            val btnConnectionDrop = ViewLookup.findChildViewById<AppCompatRadioButton>(launcherView, R.id.btn_connection_drop) ?: return@lookup null
            missingId = R.id.btn_difficulty
            val btnDifficulty = ViewLookup.findChildViewById<AppCompatRadioButton>(launcherView, R.id.btn_difficulty) ?: return@lookup null
            missingId = R.id.btn_mobile
            val btnMobile = ViewLookup.findChildViewById<AppCompatRadioButton>(launcherView, R.id.btn_mobile) ?: return@lookup null
            missingId = R.id.btn_slow_connection
            val btnSlowConnection = ViewLookup.findChildViewById<AppCompatRadioButton>(launcherView, R.id.btn_slow_connection) ?: return@lookup null
            missingId = R.id.btn_submit
            val btnSubmit = ViewLookup.findChildViewById<MaterialButton>(launcherView, R.id.btn_submit) ?: return@lookup null
            missingId = R.id.btn_wifi
            val btnWifi = ViewLookup.findChildViewById<AppCompatRadioButton>(launcherView, R.id.btn_wifi) ?: return@lookup null
            missingId = R.id.radio_group_issue
            ViewLookup.findChildViewById<RadioGroup>(launcherView, R.id.radio_group_issue) ?: return@lookup null
            missingId = R.id.dialog_close
            ViewLookup.findChildViewById<AppCompatImageView>(launcherView, R.id.dialog_close) ?: return@lookup null
            missingId = R.id.img_flag
            val imgFlag = ViewLookup.findChildViewById<ImageView>(launcherView, R.id.img_flag) ?: return@lookup null
            missingId = R.id.radio_group_network
            ViewLookup.findChildViewById<RadioGroup>(launcherView, R.id.radio_group_network) ?: return@lookup null
            missingId = R.id.txt_subtitle
            ViewLookup.findChildViewById<MaterialTextView>(launcherView, R.id.txt_subtitle) ?: return@lookup null
            missingId = R.id.search_bar
            val selectLocation = ViewLookup.findChildViewById<MaterialTextView>(launcherView, R.id.search_bar) ?: return@lookup null
            missingId = R.id.server_layout
            val serverLayout = ViewLookup.findChildViewById<MaterialCardView>(launcherView, R.id.server_layout) ?: return@lookup null
            missingId = R.id.txt_title
            ViewLookup.findChildViewById<MaterialTextView>(launcherView, R.id.txt_title) ?: return@lookup null
            missingId = R.id.txt_question
            ViewLookup.findChildViewById<MaterialTextView>(launcherView, R.id.txt_question) ?: return@lookup null
            missingId = R.id.txt_description
            ViewLookup.findChildViewById<MaterialTextView>(launcherView, R.id.txt_description) ?: return@lookup null
            missingId = R.id.location_hint
            val locationHint = ViewLookup.findChildViewById<MaterialTextView>(launcherView, R.id.location_hint) ?: return@lookup null
            DialogFeedbackBinding(
                launcherView as ConstraintLayout,
                btnCancel,
                btnConnectionDrop,
                btnDifficulty,
                btnMobile,
                btnSlowConnection,
                btnSubmit,
                btnWifi,
                imgFlag,
                selectLocation,
                serverLayout,
                locationHint
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + launcherView.resources.getResourceName(missingId)
        )

        val launcherRootView = launcherView as ConstraintLayout

        launcherLandingdialog.setContentView(launcherRootView)

        // Sets the window background from a theme-resolved color resource. If the dialog has no
        // window, the call is skipped.
        launcherLandingdialog.window?.setBackgroundDrawable(ColorDrawable(launcherContext.resources.getColor(R.color.dialog_background, launcherContext.theme)))
        try {
            // Pads the bottom by the system window inset so the content sits above the navigation
            // bar or keyboard. Any exception from setting the listener is ignored.
            launcherRootView.setOnApplyWindowInsetsListener { insetsView, insets ->
                insetsView.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
                insets
            }
        } catch (_: Exception) {
        }

        launcherLandingdialog.setDismissCallback(onDismissed)

        val launcherJson = Gson()
        val launcherBottomSheetItemType = object : TypeToken<ServerModel>() {}.type
        val launcherPreferences = com.bumptech.glide.AppPreferences.prefs!!
        // With no stored value, the default is Gson's JSON for null, which is the text "null".
        val launcherBottomSheetItemJson = launcherPreferences.getString("LAST_FAILED_SERVER", launcherJson.toJson(null, launcherBottomSheetItemType))
        // Parsing "null" yields null, and the !! turns that into an exception. That case and any
        // malformed JSON both fall back to ServerModel().
        val launcherBottomSheetItem = try {
            Gson().fromJson<ServerModel>(launcherBottomSheetItemJson, launcherBottomSheetItemType)!!
        } catch (_: Exception) {
            ServerModel()
        }

        var launcherLastServerText = ""
        val launcherServerId = launcherBottomSheetItem.id
        val launcherSelectLocation = launcherBinding.selectLocation

        // An id of -1 means there is no stored server. The hint text is shown instead, and
        // launcherLastServerText stays empty, so the picker receives an empty string.
        if (launcherServerId != -1) {
            com.bumptech.glide.ViewExtensions.loadImage(launcherBottomSheetItem.flag, launcherBinding.imgFlag)

            val launcherProtocol = launcherBottomSheetItem.protocol
            val launcherProtocolFull = launcherProtocol.lowercase(Locale.ROOT)
            // Known protocol names are matched case-insensitively and shortened, so "OpenVPN"
            // becomes "ov". Any other protocol keeps its original casing.
            val launcherProtocolShort = when (launcherProtocolFull) {
                "openvpn" -> "ov"
                "ikev2" -> "ik"
                "shadowsocks" -> "ss"
                else -> launcherProtocol
            }

            // For example, country "France", city "Paris" and protocol "IKEv2" give "France -
            // Paris - (ik)". Because the text ends in ")", trim can only strip leading whitespace.
            val launcherServerText = "${launcherBottomSheetItem.countryName} - ${launcherBottomSheetItem.cityName} - ($launcherProtocolShort)".trim()
            launcherLastServerText = launcherServerText
            launcherSelectLocation.text = launcherServerText

        } else {
            launcherBinding.locationHint.text = launcherContext.getString(R.string.select_location_hint)
        }

        // Sets the selected state on the location text and the three reason buttons. No reason is
        // checked, so launcherSelectedReason stays empty until a click.
        launcherSelectLocation.isSelected = true
        launcherBinding.btnConnectionDrop.isSelected = true
        launcherBinding.btnDifficulty.isSelected = true
        launcherBinding.btnSlowConnection.isSelected = true

        // The picker receives the current text. Its result replaces both the label and
        // launcherLastServerText, so the next opening receives the latest choice.
        val launcherOpenServerPicker = {
            showServerPicker(launcherContext, serversNameList, launcherLastServerText) { launcherSelectedServer ->
                launcherLastServerText = launcherSelectedServer
                launcherBinding.selectLocation.text = launcherSelectedServer
            }
        }
        // The card and the location text both open the same picker.
        launcherBinding.serverLayout.setSafeClickListener { launcherOpenServerPicker() }
        launcherSelectLocation.setSafeClickListener { launcherOpenServerPicker() }

        // Uses the first network, in allNetworks order, that has internet capability and no VPN
        // transport. If no network matches, the type stays "Other".
        val launcherManager = launcherContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var launcherNetworkType = "Other"
        val launcherBipNetworks = launcherManager.allNetworks
        for (launcherN in launcherBipNetworks) {
            val launcherCap = launcherManager.getNetworkCapabilities(launcherN) ?: continue
            if (launcherCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                !launcherCap.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                val launcherType = when {
                    // The checks run in order, so a network with both Wi-Fi and cellular transport
                    // counts as "WiFi".
                    launcherCap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
                    launcherCap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MobileData"
                    launcherCap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
                    else -> "Other"
                }
                launcherNetworkType = launcherType
                break
            }
        }

        val launcherBtnMobile = launcherBinding.btnMobile
        val launcherBtnWifi = launcherBinding.btnWifi
        // Only WiFi and MobileData have buttons. For "Ethernet" or "Other", no button is checked
        // and launcherSelectedNetwork stays empty.
        if (launcherNetworkType == "WiFi") {
            // Preselection sets the checked state and launcherSelectedNetwork. The click actions
            // below change it afterwards.
            launcherBtnWifi.isChecked = true
            launcherSelectedNetwork = "WiFi"
        } else if (launcherNetworkType == "MobileData") {
            launcherBtnMobile.isChecked = true
            launcherSelectedNetwork = "MobileData"
        }

        // Each click overwrites the shared selection variables, so the last click before submit
        // wins.
        launcherBtnWifi.setClickAction { launcherSelectedNetwork = "WiFi" }
        launcherBtnMobile.setClickAction { launcherSelectedNetwork = "MobileData" }
        launcherBinding.btnConnectionDrop.setClickAction { launcherSelectedReason = "ConnectionDrop" }
        launcherBinding.btnDifficulty.setClickAction { launcherSelectedReason = "Difficulty" }
        launcherBinding.btnSlowConnection.setClickAction { launcherSelectedReason = "SlowConnection" }
        // Submit sends whatever is selected at that moment and then dismisses. The feedback lambda
        // takes network, reason and country code in that order.
        launcherBinding.btnSubmit.setClickAction {
            feedback(launcherSelectedNetwork, launcherSelectedReason, launcherCurrentCountryCode)
            launcherLandingdialog.dismiss()
        }
        // Cancel only dismisses, and nothing is reported.
        launcherBinding.btnCancel.setSafeClickListener {
            launcherLandingdialog.dismiss()
        }
        // The dialog is shown last, so every text and listener is in place before the user can
        // interact.
        launcherLandingdialog.show()
    }
}
