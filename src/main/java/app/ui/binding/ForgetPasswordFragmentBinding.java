/*
 * Inflates the forgot-password layout and keeps its working views as final fields, so the screen
 * reads them directly. inflate is the factory; the constructor only stores what it is given.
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
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;

/**
 * Forgot-password screen binding (layout fragment_forget_password): the email field, the send-code
 * button, back and the loading indicator.
 */
public final class ForgetPasswordFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageButton backButton;

    public final TextInputEditText edtEmail;

    public final MaterialButton btnSendOTP;

    public final ProgressBar loading;

    public ForgetPasswordFragmentBinding(ConstraintLayout rootView, ImageButton backButton, TextInputEditText edtEmail, MaterialButton btnSendOTP, ProgressBar loading) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.edtEmail = edtEmail;
        this.btnSendOTP = btnSendOTP;
        this.loading = loading;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static ForgetPasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params derived from parent while
        // still returning the inflated root. Inflating with attach true would return parent
        // instead, which the cast below cannot use.
        View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout. The lookups are
        // unchecked, so an id absent from the layout leaves its field null.
        return new ForgetPasswordFragmentBinding((ConstraintLayout) root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.edtEmail),
                root.findViewById(R.id.btnSendOTP),
                root.findViewById(R.id.loading));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
