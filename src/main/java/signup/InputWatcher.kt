/*
 * Resets one sign-up field's error look once it holds text: the index picks the EditText and, for
 * the two password fields, their wrapping layout, then clears the errors and restores the cyan
 * border.
 */
package signup

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.ui.binding.SignUpBinding
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

/**
 * Clears a sign-up field's error mark once something is typed in it: field 0 is the email, 1 the
 * password, 2 the password confirmation.
 */
class InputWatcher(private val binding: SignUpBinding, private val field: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty or null text returns early, so the error stays until at least one character is
        // present.
        if (s.isNullOrEmpty()) return
        val (input, layout) = when (field) {
            // The email field has no wrapping layout, so the border drawable goes on the EditText
            // itself.
            0 -> binding.edtEmail to null
            1 -> binding.edtPassword to binding.inputPassword
            else -> binding.edtPassword1 to binding.inputPasswordConfirm
        }
        input.error = null
        layout?.error = null
        (layout ?: input).background = ContextCompat.getDrawable(input.context, R.drawable.bg_border_cyan)
    }

    override fun afterTextChanged(s: Editable?) {}
}
