/*
 * Clears the validation error on one of the two password fields of the reset form as soon as that
 * field is edited, and puts back its normal edittext_background drawable.
 */
package app.passwordreset;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import app.ui.binding.ResetPasswordFragmentBinding;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;

public final class ErrorClearingTextWatcher implements TextWatcher {
    // 0 watches the first input field, any other value the second one.
    public final int fieldIndex;
    public final ResetPasswordFragmentBinding form;

    /**
     * The binding is held, not copied; the index picks which of its two fields this watcher
     * resets.
     */
    public ErrorClearingTextWatcher(ResetPasswordFragmentBinding binding, int i) {
        this.fieldIndex = i;
        this.form = binding;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int i = this.fieldIndex;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int i = this.fieldIndex;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only index 0 selects passwordField; any other value, for example 1 or 7, falls to
        // confirmPasswordField.
        switch (this.fieldIndex) {
            case 0:
                // Work happens only while an error is shown, so ordinary typing does no drawable
                // lookup. The background is restored before the error is cleared.
                if (this.form.passwordField.getError() != null) {
                    View view = this.form.passwordField;
                    view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.edittext_background));
                    this.form.passwordField.setError(null);
                    break;
                }
                break;
            default:
                if (this.form.confirmPasswordField.getError() != null) {
                    View view2 = this.form.confirmPasswordField;
                    view2.setBackground(ContextCompat.getDrawable(view2.getContext(), R.drawable.edittext_background));
                    this.form.confirmPasswordField.setError(null);
                    break;
                }
                break;
        }
    }
}
