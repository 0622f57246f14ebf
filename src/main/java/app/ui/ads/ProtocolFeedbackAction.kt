/*
 * Sends a "NewProtocol" feedback for a selected protocol name, or forwards its slots to one of two
 * Wl.a overloads, depending on kind. For kind 0, an empty selection shows a toast and keeps the
 * sheet open; otherwise the model goes to the FeedbackCallback and the sheet is dismissed. The
 * second constructor sets kind 1 and places its arguments into differently named slots.
 */
package app.ui.ads

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import androidx.fragment.app.FragmentActivity
import app.feedback.FeedbackCallback
import com.bumptech.glide.ViewExtensions
import com.inmobi.media.Wl
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import app.common.RepeatOnLifecycleHelper
import functions.ActionFunction
import java.io.Serializable
import kotlin.jvm.internal.E_2
import kotlin.jvm.internal.I_2
import org.xmlpull.v1.XmlPullParser
import sheets.SheetDialog

class ProtocolFeedbackAction : ActionFunction {
    private val protocol: Any
    private val onSend: Any
    private val detail: Any
    private val dialog: Any
    private val context: Any
    private val kind: Int

    /**
     * General form: slot types must match the kind, because invoke casts them without checks.
     */
    constructor(protocol: Any, onSend: Any, detail: Serializable, dialog: Any, context: Any, kind: Int) {
        this.kind = kind
        this.protocol = protocol
        this.onSend = onSend
        this.detail = detail
        this.dialog = dialog
        this.context = context
    }

    /**
     * Stores the parser in onSend, wl in detail and the list in dialog, matching the casts in
     * branch 1 of invoke.
     */
    constructor(
        parser: XmlPullParser,
        wl: Wl,
        list: ArrayList<*>,
        protocol: I_2,
        context: ArrayList<*>,
    ) {
        this.kind = 1
        this.onSend = parser
        this.detail = wl
        this.dialog = list
        this.protocol = protocol
        this.context = context
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val selected = protocol as I_2
            // The selection text is read from the holder when invoke runs, so a value set just
            // before, for example by ProtocolLabelSetter, is included.
            if ((selected.b as CharSequence).length > 0) {
                val model = FeedbackModel(
                    feedbackType = "NewProtocol",
                    message = selected.b as String,
                    deviceCountry = detail as String,
                    device = RepeatOnLifecycleHelper.getDeviceInfo()
                )
                (onSend as FeedbackCallback).invoke(model)
                (dialog as SheetDialog).dismiss()
            } else {
                val activity = context as FragmentActivity
                ViewExtensions.showToast(activity, activity.getString(R.string.select_protocol))
            }
            Unit
        }
        1 -> {
            val selected = protocol as I_2
            Wl.a(onSend as XmlPullParser, detail as Wl, dialog as ArrayList<*>, selected, context as ArrayList<*>)
        }
        else -> {
            // Every kind other than 0 and 1 goes here and reads the slots as a different Wl.a
            // overload.
            Wl.a(protocol as XmlPullParser, onSend as Wl, detail as E_2, dialog as E_2, context as ArrayList<*>)
        }
    }
}
