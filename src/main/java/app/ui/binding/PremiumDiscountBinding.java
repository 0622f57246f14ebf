/*
 * Holds the views of the premium discount block, supplied ready-found through the constructor,
 * since the class has no lookup of its own. The four getters add no state: each returns one of the
 * final fields under a second name, so both names always refer to one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button.ShimmerMaterialButton;

/**
 * The premium discount block (intro price line, two more texts, an indicator and the buy button)
 * of the premium layout variant bound by SettingsScreenBinding, in the order PremiumBindingInflater
 * passes its views.
 */
public final class PremiumDiscountBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ShimmerMaterialButton button;

    public final AppCompatImageView image;

    public final MaterialTextView introPriceText;

    public final MaterialTextView secondText;

    public final TextView thirdText;

    public final View indicator;

    /**
     * Parameters are stored unchecked and in caller order. introPriceText and secondText share a
     * type, so swapping them would compile and bind the wrong text.
     */
    public PremiumDiscountBinding(ConstraintLayout rootView, ShimmerMaterialButton button, AppCompatImageView image, MaterialTextView introPriceText, MaterialTextView secondText, TextView thirdText, View indicator) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.introPriceText = introPriceText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.indicator = indicator;
    }

    // The block as the first-time offer's section variant (SettingsScreenBinding.getSectionBinding)
    // under the names PremiumAnimationCoroutine gives its views: the intro price line is the weekly
    // offer, the second and third texts carry the privacy and terms links, the image is the close
    // button.

    public MaterialTextView getTvWeeklyOffer() {
        return introPriceText;
    }

    public MaterialTextView getTvPrivacy() {
        return secondText;
    }

    public TextView getTvTerm() {
        return thirdText;
    }

    /**
     * image is the block's only image view, which is what the close-button name maps to.
     */
    public AppCompatImageView getImgSubClose() {
        return image;
    }

    /**
     * Returns the root typed as ConstraintLayout, narrowing the interface's View return type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
