/*
 * Holds a constraint-layout root and four child views for more than one banner-style layout, plus
 * an int tag saying which layout filled them. The first constructor takes the tag from the caller
 * along with two text views. The second fixes the tag at 2 and takes two frame layouts, an
 * animation view and a banner ad view. Two getters expose secondView and fourthView under other
 * names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.yandex.mobile.ads.banner.BannerAdView;

public final class BannerLayoutBinding implements ViewBinding {

    // Tells which layout variant this binding was created for.
    public final int type;

    public final ConstraintLayout rootView;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public BannerLayoutBinding(ConstraintLayout rootView, View firstView, MaterialTextView secondView, View thirdView, MaterialTextView fourthView, int type) {
        this.type = type;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Argument order differs from field order: the animation view lands in fourthView and the
     * banner ad view in thirdView, so getDesc returns the animation view for type 2 bindings.
     */
    public BannerLayoutBinding(ConstraintLayout rootView, FrameLayout firstView, FrameLayout secondView, LottieAnimationView fourthView, BannerAdView thirdView) {
        this.type = 2;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.fourthView = fourthView;
        this.thirdView = thirdView;
    }

    @Override
    public final View getRoot() {
        // Every branch returns rootView, so the tag changes nothing here.
        switch (this.type) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    // The premium banner (SettingsScreenBinding's banner binding; PremiumBindingInflater passes
    // button, title, image, text) under the names the price callback gives its title and text.

    public View getDiscountLabel() {
        return secondView;
    }

    public View getDesc() {
        return fourthView;
    }
}
