/*
 * A callback for a picked server name: it stores the name on the holder's b field and shows it in
 * the form's message text.
 */
package servers

import androidx.fragment.app.FragmentActivity
import app.ui.binding.FeedbackFormBinding
import functions.ArgFunction
import kotlin.jvm.internal.I_2

/**
 * Takes the server picked in the feedback form's picker sheet: the holder keeps it for the submit
 * step and the form's text shows it. Kind 1 (the feedback form) is the only kind built.
 */
class ServerSelector(
    private val holder: I_2,
    private val binding: FeedbackFormBinding,
    private val context: FragmentActivity,
    private val kind: Int,
) : ArgFunction {

    override fun invoke(value: Any?): Any? {
        // A non-String value throws ClassCastException, and null throws NullPointerException.
        val server = value as String
        holder.b = server
        binding.messageText.text = server
        return Unit
    }
}
