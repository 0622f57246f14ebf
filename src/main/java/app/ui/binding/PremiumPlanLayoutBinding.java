/*
 * Keeps the plan card block's views as final fields. bind finds them by id beneath the given root
 * and forwards them to the constructor in parameter order, and getRoot hands back that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;

/**
 * One plan card block of the premium screen (layout premium_plan_layout, included once per
 * variant in fragment_premium): close icon, buy button, the monthly and yearly cards, the server
 * flag image and the yearly-trial card of the exit dialog.
 */
public final class PremiumPlanLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView imgSubClose;

    public final MaterialButton btnBuy;

    public final MaterialCardView monthly;

    public final MaterialCardView yearly;

    public final ImageView imgFlag;

    public final MaterialCardView yearlyTrialC;

    public PremiumPlanLayoutBinding(ConstraintLayout rootView, ImageView imgSubClose, MaterialButton btnBuy, MaterialCardView monthly, MaterialCardView yearly, ImageView imgFlag, MaterialCardView yearlyTrialC) {
        this.rootView = rootView;
        this.imgSubClose = imgSubClose;
        this.btnBuy = btnBuy;
        this.monthly = monthly;
        this.yearly = yearly;
        this.imgFlag = imgFlag;
        this.yearlyTrialC = yearlyTrialC;
    }

    /**
     * The flag is looked up by img_flag, the same id LocationBinding uses, while the other ids
     * here are camel case. findViewById also matches the root itself and returns the first match
     * in the tree, so only the first view with a given id is bound. An id the layout lacks leaves
     * its field null rather than failing here.
     */
    public static PremiumPlanLayoutBinding bind(View root) {
        return new PremiumPlanLayoutBinding((ConstraintLayout) root,
                root.findViewById(R.id.imgSubClose),
                root.findViewById(R.id.btnBuy),
                root.findViewById(R.id.monthly),
                root.findViewById(R.id.yearly),
                root.findViewById(R.id.img_flag),
                root.findViewById(R.id.yearlyTrialC));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
