package app.passwordreset;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.res.ContextDrawables;
import app.ui.binding.ResetPasswordFragmentBinding;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;

public final class ErrorClearingTextWatcher implements TextWatcher {
    // 0 watches the first input field, any other value the second one.
    public final int fieldIndex;
    public final ResetPasswordFragmentBinding form;

    /**
     * Note the argument order: binding first, then field index.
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
        // Work is done only when the field currently shows an error. The background is then reset
        // and the error cleared, so edits to an error-free field touch nothing.
        switch (this.fieldIndex) {
            case 0:
                if (this.form.passwordInput.getError() != null) {
                    View view = this.form.passwordInput;
                    view.setBackground(ContextDrawables.getDrawable(view.getContext(), R.drawable.edittext_background));
                    this.form.passwordInput.setError(null);
                    break;
                }
                break;
            default:
                if (this.form.confirmPasswordInput.getError() != null) {
                    View view2 = this.form.confirmPasswordInput;
                    view2.setBackground(ContextDrawables.getDrawable(view2.getContext(), R.drawable.edittext_background));
                    this.form.confirmPasswordInput.setError(null);
                    break;
                }
                break;
        }
    }
}
