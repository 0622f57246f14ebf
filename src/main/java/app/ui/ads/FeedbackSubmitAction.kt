/*
 * Checks a connectivity-issue form and, when complete, sends it as a "ConnectivityIssue"
 * FeedbackModel through onSubmit and closes the sheet. The checks run in a fixed order: message,
 * then category, then subject. Only the first failing one shows a toast, and nothing is sent.
 */
package app.ui.ads

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.feedback.FeedbackCallback
import app.ui.binding.FeedbackFormBinding
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import app.common.RepeatOnLifecycleHelper
import functions.ActionFunction
import kotlin.jvm.internal.I_2
import sheets.SheetDialog

class FeedbackSubmitAction(
    private val binding: FeedbackFormBinding,
    private val context: FragmentActivity,
    private val category: I_2,
    private val subject: I_2,
    private val onSubmit: FeedbackCallback,
    private val sourceScreen: String,
    private val dialog: SheetDialog,
) : ActionFunction {

    override fun invoke(): Any? {
        val c: Context = context
        when {
            // Order matters: with both the message and the category empty, only the "enter
            // message" toast appears.
            binding.messageText.text.length == 0 -> {
                ViewExtensions.showToast(c, c.getString(R.string.enter_message))
            }
            (category.b as CharSequence).length == 0 -> {
                ViewExtensions.showToast(c, c.getString(R.string.select_category))
            }
            (subject.b as CharSequence).length == 0 -> {
                ViewExtensions.showToast(c, c.getString(R.string.enter_subject))
            }
            else -> {
                val model = FeedbackModel(
                    feedbackType = "ConnectivityIssue",
                    message = subject.b as String + "\n" +
                    binding.messageText.text.toString(),
                    network = category.b as String,
                    deviceCountry = sourceScreen,
                    device = RepeatOnLifecycleHelper.getDeviceInfo()
                )
                // The callback runs before dismissal, so the sheet is still open while the model
                // is handed off.
                onSubmit.invoke(model)
                dialog.dismiss()
            }
        }
        return Unit
    }
}
