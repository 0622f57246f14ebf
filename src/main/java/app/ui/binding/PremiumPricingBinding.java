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

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
