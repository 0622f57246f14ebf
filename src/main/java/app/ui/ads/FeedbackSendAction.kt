/*
 * Turns a feedback sheet's input into a FeedbackModel, passes it to a send callback and then
 * closes the sheet. When the input is insufficient, it shows a toast instead. Kind 0 sends
 * free-text feedback with a caller-given type. Kind 1 sends a "LocationMissing" report that needs
 * a location. Any other kind forwards all six slots to Wl.a. The slots are typed Any and cast per
 * kind, and the second constructor fills them in a different order.
 */
package app.ui.ads

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import app.ui.binding.NativeAdBinding
import app.ui.binding.NativeBannerBinding
import com.bumptech.glide.ViewExtensions
import com.inmobi.media.Wl
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import app.common.RepeatOnLifecycleHelper
import functions.ActionFunction
import functions.ArgFunction
import java.io.Serializable
import kotlin.jvm.internal.E_2
import kotlin.jvm.internal.I_2
import org.xmlpull.v1.XmlPullParser
import sheets.SheetDialog

class FeedbackSendAction : ActionFunction {
    private val kind: Int
    private val binding: Any
    private val onSend: Any
    private val type: Any
    private val detail: Any
    private val dialog: Any
    private val context: Any

    /**
     * General form: the caller chooses the kind and must supply slot types that match it.
     */
    constructor(binding: Any, onSend: Any, type: Any, detail: Serializable, dialog: Any, context: Any, kind: Int) {
        this.kind = kind
        this.binding = binding
        this.onSend = onSend
        this.type = type
        this.detail = detail
        this.dialog = dialog
        this.context = context
    }

    /**
     * Fixes kind 1, stores the location in the binding slot and the banner binding in the detail
     * slot, and takes type as the device country.
     */
    constructor(location: I_2, onSend: ArgFunction, binding: NativeBannerBinding, type: String, dialog: SheetDialog, context: FragmentActivity) {
        this.kind = 1
        this.binding = location
        this.onSend = onSend
        this.detail = binding
        this.type = type
        this.dialog = dialog
        this.context = context
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val editText = (binding as NativeAdBinding).thirdView as AppCompatEditText
            // Trimming makes whitespace-only input count as empty, so it shows the toast instead
            // of being sent.
            val text = editText.text?.let { it.trim() }.toString()

            if (text.length > 0) {
                // Device info is collected only when something will actually be sent.
                val generatedId = RepeatOnLifecycleHelper.getDeviceInfo()
                val model = FeedbackModel(
                    feedbackType = type as String,
                    message = text,
                    device = generatedId,
                    deviceCountry = detail as String
                )
                (onSend as ArgFunction).invoke(model)
                (dialog as SheetDialog).dismiss()
            } else {
                context as FragmentActivity
                ViewExtensions.showToast(context, context.getString(R.string.feedback_select_option))
            }
            Unit
        }
        1 -> {
            val location = binding as I_2
            // Only the location is required; the typed message may be empty. For example, a
            // location with a blank field sends message "".
            if (location.b != null) {
                val nativeAdView = ((detail as NativeBannerBinding).rating as AppCompatEditText)
                val text = nativeAdView.text?.let { it.trim() }.toString()
                val model = FeedbackModel(
                    feedbackType = "LocationMissing",
                    message = text,
                    country = location.b as String,
                    deviceCountry = type as String,
                    device = RepeatOnLifecycleHelper.getDeviceInfo()
                )

                (onSend as ArgFunction).invoke(model)
                (dialog as SheetDialog).dismiss()
            } else {
                context as FragmentActivity
                ViewExtensions.showToast(context, context.getString(R.string.feedback_incomplete))
            }
            Unit
        }
        else -> {
            // Every kind other than 0 and 1 reinterprets all slots as Wl.a's parameter types.
            Wl.a(binding as XmlPullParser, onSend as E_2, type as Wl, detail as I_2, dialog as I_2, context as ArrayList<*>)
        }
    }
}
