/*
 * Holds the trial block's views as final fields, filled by the constructor from views found
 * elsewhere. Its getters only rename fields: two names lead to title, two to image and one to
 * tvTrialPrice. Every pair therefore sees the same view, and no getter holds state.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button.ShimmerMaterialButton;

/**
 * The premium trial block (title, trial price line and buy button) of the premium layout variant
 * bound by SettingsScreenBinding, in the order PremiumBindingInflater passes its views.
 */
public final class PremiumTrialBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ShimmerMaterialButton button;

    public final AppCompatImageView image;

    public final MaterialTextView title;

    public final TextView tvTrialPrice;

    /**
     * Each argument is stored as passed, without a null check, so the caller's order decides which
     * view each field holds.
     */
    public PremiumTrialBinding(ConstraintLayout rootView, ShimmerMaterialButton button, AppCompatImageView image, MaterialTextView title, TextView tvTrialPrice) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.title = title;
        this.tvTrialPrice = tvTrialPrice;
    }

    // The block as the first-time offer's dialog (SettingsScreenBinding.getDialogBinding) under the
    // names PremiumAnimationCoroutine and PremiumPrivacyReveal give its views: the title carries the
    // privacy and terms links, the image is the close button.

    public MaterialTextView getTvPrivacy() {
        return title;
    }

    public AppCompatImageView getImgSubClose() {
        return image;
    }

    /**
     * Returns the same object as getTvPrivacy, so text or a listener set through one name replaces
     * what was set through the other.
     */
    public MaterialTextView getPrivacyText() {
        return title;
    }

    public AppCompatImageView getCloseImage() {
        return image;
    }

    public TextView getTrialPriceText() {
        return tvTrialPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
