/*
 * Gathers the gift box block's views into final fields. bind looks each one up by id under a given
 * root and passes it to the constructor, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;

/**
 * Gift box block of the premium screen (layout premium_gift_box_layout): close icon, description,
 * buy button and the monthly and yearly cards.
 */
public final class PremiumGiftBoxLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView imgSubClose;

    public final TextView tvDescription;

    public final MaterialButton btnBuy;

    public final MaterialCardView monthlyLayout;

    public final MaterialCardView yearlyLayout;

    public PremiumGiftBoxLayoutBinding(ConstraintLayout rootView, ImageView imgSubClose, TextView tvDescription, MaterialButton btnBuy, MaterialCardView monthlyLayout, MaterialCardView yearlyLayout) {
        this.rootView = rootView;
        this.imgSubClose = imgSubClose;
        this.tvDescription = tvDescription;
        this.btnBuy = btnBuy;
        this.monthlyLayout = monthlyLayout;
        this.yearlyLayout = yearlyLayout;
    }

    /**
     * Each findViewById result takes its type from the matching constructor parameter, so a view
     * of another class under an id fails with a ClassCastException, and root must be a
     * ConstraintLayout. An id the layout lacks gives null, which is stored as is. Nothing is
     * checked here, so the null only shows when that field is used.
     */
    public static PremiumGiftBoxLayoutBinding bind(View root) {
        return new PremiumGiftBoxLayoutBinding((ConstraintLayout) root,
                root.findViewById(R.id.imgSubClose),
                root.findViewById(R.id.tvDescription),
                root.findViewById(R.id.btnBuy),
                root.findViewById(R.id.monthlyLayout),
                root.findViewById(R.id.yearlyLayout));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
