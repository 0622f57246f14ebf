/*
 * Groups the views of the premium offers block so callers can reach the three plan cards, their
 * icons and prices, and the action button through one object. It has no inflate or bind of its
 * own: another class looks up the views and passes them to the constructor, which only stores
 * them. All fields are final and public, and getPriceLabel and getRoot read them back under other
 * names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button.ShimmerMaterialButton;

/**
 * The premium offers block (weekly, monthly and yearly plan cards with their radio icons and
 * prices) of the premium layout variant bound by SettingsScreenBinding. The parameter order is the
 * one PremiumBindingInflater passes; the names are the ones the offer callbacks read
 * (OfferClickAction, PremiumStateObserver, PremiumHeaderSetup).
 */
public final class OffersLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ShimmerMaterialButton button;

    public final MaterialCardView weeklyCard;

    public final MaterialCardView monthlyCard;

    public final MaterialCardView yearlyCard;

    public final MaterialTextView desc;

    public final ImageView image;

    public final ImageView weeklyIcon;

    public final MaterialTextView priceText;

    public final MaterialTextView weeklyPrice;

    public final MaterialTextView monthlyPrice;

    public final MaterialTextView yearlyPrice;

    public final ImageView monthlyIcon;

    public final ImageView yearlyIcon;

    /**
     * Stores each argument without checking it. The parameter order must match the caller's
     * argument order exactly: several neighbours share a type (three cards, four price texts,
     * three icons), so a swap would still compile and silently bind the wrong view.
     */
    public OffersLayoutBinding(ConstraintLayout rootView, ShimmerMaterialButton button, MaterialCardView weeklyCard, MaterialCardView monthlyCard, MaterialCardView yearlyCard, MaterialTextView desc, ImageView image, ImageView weeklyIcon, MaterialTextView priceText, MaterialTextView weeklyPrice, MaterialTextView monthlyPrice, MaterialTextView yearlyPrice, ImageView monthlyIcon, ImageView yearlyIcon) {
        this.rootView = rootView;
        this.button = button;
        this.weeklyCard = weeklyCard;
        this.monthlyCard = monthlyCard;
        this.yearlyCard = yearlyCard;
        this.desc = desc;
        this.image = image;
        this.weeklyIcon = weeklyIcon;
        this.priceText = priceText;
        this.weeklyPrice = weeklyPrice;
        this.monthlyPrice = monthlyPrice;
        this.yearlyPrice = yearlyPrice;
        this.monthlyIcon = monthlyIcon;
        this.yearlyIcon = yearlyIcon;
    }

    /** The selected plan's price line, under the name the price callback gives it. */
    public MaterialTextView getPriceLabel() {
        return priceText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
