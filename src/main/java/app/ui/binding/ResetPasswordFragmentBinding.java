/*
 * Gives the reset-password screen typed access to its views. inflate creates the tree from
 * fragment_reset_password, optionally adds it to the parent, and looks each view up by id before
 * handing them all to the constructor. getRoot returns the top layout. The fields are final, so
 * the binding stays tied to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;

/**
 * Reset-password screen binding (layout fragment_reset_password): the new password and its
 * confirmation with their fields, the reset button, back and the loading indicator.
 */
public final class ResetPasswordFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageButton backButton;

    public final TextInputLayout passwordField;

    public final TextInputEditText edtPassword;

    public final TextInputLayout confirmPasswordField;

    public final TextInputEditText edtPassword1;

    public final MaterialButton btnResetPassword;

    public final ProgressBar loading;

    public ResetPasswordFragmentBinding(ConstraintLayout rootView, ImageButton backButton, TextInputLayout passwordField, TextInputEditText edtPassword, TextInputLayout confirmPasswordField, TextInputEditText edtPassword1, MaterialButton btnResetPassword, ProgressBar loading) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.passwordField = passwordField;
        this.edtPassword = edtPassword;
        this.confirmPasswordField = confirmPasswordField;
        this.edtPassword1 = edtPassword1;
        this.btnResetPassword = btnResetPassword;
        this.loading = loading;
    }

    /**
     * The inflater gets false, so the parent only supplies layout params, and the root is added
     * separately when attachToParent is true, which needs a non-null parent. There is no bind
     * method, so this is the only place the lookups happen.
     */
    public static ResetPasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each view's type follows its constructor parameter, so a class mismatch throws a
        // ClassCastException. An id the layout lacks leaves its field null instead of failing.
        return new ResetPasswordFragmentBinding((ConstraintLayout) root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.passwordField),
                root.findViewById(R.id.edtPassword),
                root.findViewById(R.id.confirmPasswordField),
                root.findViewById(R.id.edtPassword1),
                root.findViewById(R.id.btnResetPassword),
                root.findViewById(R.id.loading));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
