/*
 * Inflates the verify-code layout and keeps its views as final fields for the screen to drive. It
 * implements BindingHolder, whose getRoot it overrides, rather than ViewBinding. inflate finds
 * every view once, and the constructor only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import binding.BindingHolder;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;

/**
 * Verify-code screen binding (layout fragment_verify_otp): the pin field, the incorrect-code label,
 * the resend countdown and link, the verify button, back and the loading indicator.
 */
public final class IncorrectOtpBinding implements BindingHolder {

    public final ConstraintLayout rootView;

    public final ImageButton backButton;

    public final PinView pinView;

    public final TextView txtIncorrectOtp;

    public final TextView txtTimer;

    public final TextView txtResendOtp;

    public final MaterialButton btnVerifyOTP;

    public final ProgressBar loading;

    /**
     * txtIncorrectOtp, txtTimer and txtResendOtp are three TextViews in a row. Swapping them
     * compiles but puts the countdown or the error text in the wrong label.
     */
    public IncorrectOtpBinding(ConstraintLayout rootView, ImageButton backButton, PinView pinView, TextView txtIncorrectOtp, TextView txtTimer, TextView txtResendOtp, MaterialButton btnVerifyOTP, ProgressBar loading) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.pinView = pinView;
        this.txtIncorrectOtp = txtIncorrectOtp;
        this.txtTimer = txtTimer;
        this.txtResendOtp = txtResendOtp;
        this.btnVerifyOTP = btnVerifyOTP;
        this.loading = loading;
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static IncorrectOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params derived from
        // parent, yet still returns the root. The cast and the lookups below need that root.
        View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout; each id must
        // exist in the layout for its field to be non-null.
        return new IncorrectOtpBinding((ConstraintLayout) root,
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.pinView),
                root.findViewById(R.id.txtIncorrectOtp),
                root.findViewById(R.id.txtTimer),
                root.findViewById(R.id.txtResendOtp),
                root.findViewById(R.id.btnVerifyOTP),
                root.findViewById(R.id.loading));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
