/*
 * Bundles the protocol feedback dialog's views with an int tag, all fixed at construction. The
 * class does no inflation, so the builder must pass views from one inflated layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Protocol feedback dialog binding (layout dialog_protocol_feedback), built by hand in
 * app.feedback.FeedbackFragmentAction: cancel, submit and the SSTP, VLESS and VMESS choices. type
 * records which of the app's hand-built dialogs the binding was made for (5 for this one).
 */
public final class DialogProtocolBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialButton btnCancel;

    public final AppCompatRadioButton btnSSTP;

    public final MaterialButton btnSubmit;

    public final AppCompatRadioButton btnVless;

    public final AppCompatRadioButton btnVmess;

    /**
     * Only the constructor sets this field, and nothing checks it against the views passed with
     * it.
     */
    public final int type;

    /**
     * btnCancel and btnSubmit are both MaterialButtons and the three choices are all
     * AppCompatRadioButtons, so a reordered argument list still compiles but wires the wrong
     * buttons.
     */
    public DialogProtocolBinding(ConstraintLayout rootView, MaterialButton btnCancel, AppCompatRadioButton btnSSTP, MaterialButton btnSubmit, AppCompatRadioButton btnVless, AppCompatRadioButton btnVmess, int type) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSSTP = btnSSTP;
        this.btnSubmit = btnSubmit;
        this.btnVless = btnVless;
        this.btnVmess = btnVmess;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
