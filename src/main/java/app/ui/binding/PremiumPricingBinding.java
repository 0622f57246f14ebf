/*
 * Holds the views of the premium pricing block as final fields that another class finds and passes
 * in through the constructor; the class does no lookup. The getters give second names to four of
 * those fields and return the same objects, and getRoot returns the root as a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button.ShimmerMaterialButton;

/**
 * The premium pricing block (the weekly price chip, two more price lines, three page indicators
 * and two buttons) of the premium layout variant bound by SettingsScreenBinding, in the order
 * PremiumBindingInflater passes its views.
 */
public final class PremiumPricingBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ShimmerMaterialButton button;

    public final MaterialButton secondButton;

    public final AppCompatImageView image;

    public final MaterialTextView tvWeeklyPrice;

    public final MaterialTextView secondText;

    public final AppCompatTextView thirdText;

    public final View firstIndicator;

    public final View secondIndicator;

    public final View thirdIndicator;

    /**
     * Stored in caller order without checks. The three indicators are all plain Views, and
     * tvWeeklyPrice and secondText share a type, so only the caller's argument order decides which
     * view each field holds.
     */
    public PremiumPricingBinding(ConstraintLayout rootView, ShimmerMaterialButton button, MaterialButton secondButton, AppCompatImageView image, MaterialTextView tvWeeklyPrice, MaterialTextView secondText, AppCompatTextView thirdText, View firstIndicator, View secondIndicator, View thirdIndicator) {
        this.rootView = rootView;
        this.button = button;
        this.secondButton = secondButton;
        this.image = image;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        this.thirdIndicator = thirdIndicator;
    }

    // The block as the first-time offer's chip variant (SettingsScreenBinding.getChipBinding) under
    // the names PremiumAnimationCoroutine gives its views: the second and third texts carry the
    // privacy and terms links, the second button restores purchases, the image is the close button.

    public MaterialTextView getTvPrivacy() {
        return secondText;
    }

    public AppCompatTextView getTvTerm() {
        return thirdText;
    }

    /**
     * Returns secondButton rather than button, so the restore name and the shimmer button are two
     * different views.
     */
    public MaterialButton getBtnRestore() {
        return secondButton;
    }

    /**
     * image is the block's only image view, hence the close-button name.
     */
    public AppCompatImageView getImgSubClose() {
        return image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
