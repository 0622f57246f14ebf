/*
 * Runs one action of the feedback screen, chosen by an event code and carried out with the host
 * fragment's view model, lifecycle scope and activity. Codes 0 and 5 launch coroutine jobs in the
 * fragment's lifecycle scope. Codes 1 to 4 open the shared feedback dialog with a title, a
 * description, the current country code and a type tag, and pass a FeedbackCallback whose code
 * picks the matching FeedBackType. Code 6 builds a protocol-choice dialog by hand: its radio
 * buttons write a label into a shared holder, and submit hands that label to a feedback action
 * tied to FeedbackCallback code 0. Any other code calls checkAndRedirect.
 */
package app.feedback

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.graphics.drawable.ColorDrawable
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.connect.ProviderFactory
import app.ui.ads.DialogHideAction as DialogCloseAction
import app.ui.ads.InsetsPaddingListener
import app.ui.ads.ProtocolFeedbackAction
import app.ui.ads.ProtocolLabelSetter
import app.ui.binding.DialogProtocolBinding
import functions.ActionFunction
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment.FeedBackFragment
import kotlinx.coroutines.launch
import sheets.SheetDialog as AppDialog
import app.common.RepeatOnLifecycleHelper
import kotlin.jvm.internal.I_2
import ui.ViewUtils
import viewtools.ViewLookup

class FeedbackFragmentAction(
    @JvmField val host: FeedBackFragment,
    @JvmField val event: Int,
) : ActionFunction {
    override fun invoke() {
        with(host) {
            when (event) {
                0 -> {
                    val countryCode = getViewModel().getCurrentCountryCode()
                    // The country code is read here, before the launch, and the job receives it as
                    // a value.
                    lifecycleScope.launch(block = CountryFeedbackJob(this, countryCode, null))
                }

                // activity?.let skips the dialog when the fragment has no activity. Codes 1 to 4
                // pass FeedbackCallback codes 1, 2, 8 and 9, which send TooManyADS, InAppPurchase,
                // AppCrash and OtherIssue; each type tag string matches its FeedBackType name.
                1 -> activity?.let { ctx ->
                    RepeatOnLifecycleHelper.showFeedbackDialog(
                        ctx, getString(R.string.feedback_ads_title),
                        getString(R.string.feedback_ads_description),
                        getViewModel().getCurrentCountryCode(), "TooManyADS",
                        FeedbackCallback(this@FeedbackFragmentAction.host, 1), { ProviderFactory(1).invoke() }
                    )
                }

                2 -> activity?.let { ctx ->
                    RepeatOnLifecycleHelper.showFeedbackDialog(
                        ctx, getString(R.string.feedback_purchase_title),
                        getString(R.string.feedback_purchase_description),
                        getViewModel().getCurrentCountryCode(), "InAppPurchase",
                        FeedbackCallback(this@FeedbackFragmentAction.host, 2), { ProviderFactory(1).invoke() }
                    )
                }

                3 -> activity?.let { ctx ->
                    RepeatOnLifecycleHelper.showFeedbackDialog(
                        ctx, getString(R.string.feedback_crash_title),
                        getString(R.string.feedback_crash_description),
                        getViewModel().getCurrentCountryCode(), "AppCrash",
                        FeedbackCallback(this@FeedbackFragmentAction.host, 8), { ProviderFactory(1).invoke() }
                    )
                }

                4 -> activity?.let { ctx ->
                    RepeatOnLifecycleHelper.showFeedbackDialog(
                        ctx, getString(R.string.feedback_other_title),
                        getString(R.string.feedback_other_description),
                        getViewModel().getCurrentCountryCode(), "OtherIssue",
                        FeedbackCallback(this@FeedbackFragmentAction.host, 9), { ProviderFactory(1).invoke() }
                    )
                }

                // Unlike code 0, this launches FeedbackJob without reading a country code first.
                5 -> lifecycleScope.launch(block = FeedbackJob(this, null))

                6 -> activity?.let { ctx ->
                    val countryCode = getViewModel().getCurrentCountryCode()
                    // Callback code 0 sends the submitted model as NewProtocol feedback and then
                    // shows the reply through code 5.
                    val feedback = FeedbackCallback(this@FeedbackFragmentAction.host, 0)
                    val onDismissed = ProviderFactory(1)
                    // The holder is shared by reference: each radio click writes into it, and
                    // submit reads it when clicked rather than at setup.
                    val selectedProtocol = I_2(0)
                    selectedProtocol.b = ""
                    val dialog = AppDialog(ctx)
                    val view = ctx.layoutInflater.inflate(R.layout.dialog_protocol_feedback, null, false)

                    // Fails for a view of the dialog layout that is missing.
                    fun missing(id: Int): Nothing =
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

                    // Each id the layout must hold is looked up, including views that are not
                    // kept. A layout missing any of them therefore fails here with the resource
                    // name, not later in use.
                    val cancelButton = ViewLookup.findChildViewById(view, R.id.btn_cancel) as MaterialButton? ?: missing(R.id.btn_cancel)
                    ViewLookup.findChildViewById(view, R.id.btn_protocol_ikev2) as AppCompatRadioButton? ?: missing(R.id.btn_protocol_ikev2)
                    val sstpRadio = ViewLookup.findChildViewById(view, R.id.sstp_radio) as AppCompatRadioButton? ?: missing(R.id.sstp_radio)
                    val submitButton = ViewLookup.findChildViewById(view, R.id.btn_submit) as MaterialButton? ?: missing(R.id.btn_submit)
                    val vlessRadio = ViewLookup.findChildViewById(view, R.id.vless_radio) as AppCompatRadioButton? ?: missing(R.id.vless_radio)
                    val vmessRadio = ViewLookup.findChildViewById(view, R.id.vmess_radio) as AppCompatRadioButton? ?: missing(R.id.vmess_radio)
                    ViewLookup.findChildViewById(view, R.id.btn_protocol_wireguard) as AppCompatRadioButton? ?: missing(R.id.btn_protocol_wireguard)
                    ViewLookup.findChildViewById(view, R.id.radio_group_protocol) as RadioGroup? ?: missing(R.id.radio_group_protocol)
                    ViewLookup.findChildViewById(view, R.id.txt_subtitle) as MaterialTextView? ?: missing(R.id.txt_subtitle)
                    ViewLookup.findChildViewById(view, R.id.txt_title) as MaterialTextView? ?: missing(R.id.txt_title)
                    ViewLookup.findChildViewById(view, R.id.txt_question) as MaterialTextView? ?: missing(R.id.txt_question)

                    val layout = view as ConstraintLayout
                    // The binding keeps only the views this dialog wires up: the root, cancel,
                    // SSTP, submit, VLESS and VMess.
                    val dialogBinding = DialogProtocolBinding(
                        layout, cancelButton, sstpRadio, submitButton, vlessRadio, vmessRadio, 5
                    )
                    dialog.setContentView(layout)
                    dialog.window?.setBackgroundDrawable(
                        ColorDrawable(ctx.resources.getColor(R.color.dialog_background, ctx.theme))
                    )
                    try {
                        layout.setOnApplyWindowInsetsListener(InsetsPaddingListener(2))
                    } catch (e: Exception) {
                        // Insets handling is optional for this dialog.
                    }
                    // The dismiss callback runs onDismissed whenever the dialog is dismissed.
                    RepeatOnLifecycleHelper.run { dialog.setDismissCallback { onDismissed.invoke() } }
                    // Setter codes 5, 6 and 7 go with SSTP, VMess and VLESS. The IKEv2 and
                    // WireGuard buttons are checked to exist but get no listener.
                    ViewUtils.setOnClick(dialogBinding.btnSSTP, ProtocolLabelSetter(selectedProtocol, 5))
                    ViewUtils.setOnClick(dialogBinding.btnVmess, ProtocolLabelSetter(selectedProtocol, 6))
                    ViewUtils.setOnClick(dialogBinding.btnVless, ProtocolLabelSetter(selectedProtocol, 7))
                    ViewUtils.setOnClick(
                        dialogBinding.btnSubmit,
                        ProtocolFeedbackAction(selectedProtocol, feedback, countryCode, dialog, ctx, 0)
                    )
                    ViewUtils.setOnClick(dialogBinding.btnCancel, DialogCloseAction(dialog, 2))
                    // The dialog is shown only after all listeners are attached.
                    dialog.show()
                }

                else -> checkAndRedirect()
            }
        }
    }
}
