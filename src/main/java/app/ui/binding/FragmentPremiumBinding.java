/*
 * Inflates the premium layout and builds one child binding per included block. Ten plan-style
 * blocks go through PremiumPlanLayoutBinding.bind, and the gift box and splash loader each go
 * through their own binder. The screen then holds every variant at once; this class decides
 * nothing about which one is shown. All views are found once in inflate, and the constructor just
 * stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;

/**
 * Premium screen binding (layout fragment_premium) as PremiumFragment reads it: the top close
 * icon, the loading indicator and one included block per screen variant (plan cards, gift box and
 * the splash loader).
 */
public final class FragmentPremiumBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView imgSubClose;

    public final ProgressBar loadingAnim;

    /**
     * Ten fields share PremiumPlanLayoutBinding, so every plan variant exposes the same set of
     * members. For example, exitDialogLayout and splashOfferLayout are handled the same way but
     * point into different included blocks.
     */
    public final PremiumPlanLayoutBinding exitDialogLayout;

    public final PremiumPlanLayoutBinding connectionSuccessLayout;

    public final PremiumPlanLayoutBinding serverFlagLayout;

    public final PremiumPlanLayoutBinding serverLayout;

    public final PremiumPlanLayoutBinding premiumPlansLayout;

    public final PremiumPlanLayoutBinding splashOfferLayout;

    public final PremiumPlanLayoutBinding splashTrialLayout;

    public final PremiumPlanLayoutBinding splashPlanLayout;

    public final PremiumPlanLayoutBinding morePlansLayout;

    public final PremiumPlanLayoutBinding extraPlansLayout;

    public final PremiumGiftBoxLayoutBinding giftBoxLayout;

    public final PremiumSplashLoaderBinding splashLoaderLayout;

    /**
     * Of the twelve child-binding parameters, ten share one type. A reorder compiles but swaps
     * variants, so keep this list matched to the order of the bind calls in inflate.
     */
    public FragmentPremiumBinding(ConstraintLayout rootView, ImageView imgSubClose, ProgressBar loadingAnim, PremiumPlanLayoutBinding exitDialogLayout, PremiumPlanLayoutBinding connectionSuccessLayout, PremiumPlanLayoutBinding serverFlagLayout, PremiumPlanLayoutBinding serverLayout, PremiumPlanLayoutBinding premiumPlansLayout, PremiumPlanLayoutBinding splashOfferLayout, PremiumPlanLayoutBinding splashTrialLayout, PremiumPlanLayoutBinding splashPlanLayout, PremiumPlanLayoutBinding morePlansLayout, PremiumPlanLayoutBinding extraPlansLayout, PremiumGiftBoxLayoutBinding giftBoxLayout, PremiumSplashLoaderBinding splashLoaderLayout) {
        this.rootView = rootView;
        this.imgSubClose = imgSubClose;
        this.loadingAnim = loadingAnim;
        this.exitDialogLayout = exitDialogLayout;
        this.connectionSuccessLayout = connectionSuccessLayout;
        this.serverFlagLayout = serverFlagLayout;
        this.serverLayout = serverLayout;
        this.premiumPlansLayout = premiumPlansLayout;
        this.splashOfferLayout = splashOfferLayout;
        this.splashTrialLayout = splashTrialLayout;
        this.splashPlanLayout = splashPlanLayout;
        this.morePlansLayout = morePlansLayout;
        this.extraPlansLayout = extraPlansLayout;
        this.giftBoxLayout = giftBoxLayout;
        this.splashLoaderLayout = splashLoaderLayout;
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it after
     * inflation.
     */
    public static FragmentPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params derived from
        // parent, yet returns the root itself. The cast and the lookups below both need that root.
        View root = inflater.inflate(R.layout.fragment_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Child bindings are built in argument order, one per include id, before the constructor
        // runs. The ids must match fragment_premium's include ids exactly; for example,
        // server_layout (snake case) feeds serverLayout.
        return new FragmentPremiumBinding((ConstraintLayout) root,
                root.findViewById(R.id.imgSubClose),
                root.findViewById(R.id.loading_anim),
                PremiumPlanLayoutBinding.bind(root.findViewById(R.id.exitDialogLayout)),
                PremiumPlanLayoutBinding.bind(root.findViewById(R.id.connectionSuccessLayout)),
                PremiumPlanLayoutBinding.bind(root.findViewById(R.id.serverFlagLayout)),
                PremiumPlanLayoutBinding.bind(root.findViewById(R.id.server_layout)),
                PremiumPlanLayoutBinding.bind(root.findViewById(R.id.premiumPlansLayout)),
                PremiumPlanLayoutBinding.bind(root.findViewById(R.id.splashOfferLayout)),
                PremiumPlanLayoutBinding.bind(root.findViewById(R.id.splashTrialLayout)),
                PremiumPlanLayoutBinding.bind(root.findViewById(R.id.splashPlanLayout)),
                PremiumPlanLayoutBinding.bind(root.findViewById(R.id.morePlansLayout)),
                PremiumPlanLayoutBinding.bind(root.findViewById(R.id.extraPlansLayout)),
                PremiumGiftBoxLayoutBinding.bind(root.findViewById(R.id.giftBoxLayout)),
                PremiumSplashLoaderBinding.bind(root.findViewById(R.id.splashLoaderLayout)));
    }

    /**
     * The covariant return lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
