/*
 * Groups a screen's root with the bindings of its included blocks. These are an offers block, two
 * native ad pieces, three navigation bars, two banners, a placeholder list and three premium
 * blocks, plus an image and an inner layout. The constructor stores each one once. The getters
 * return some of them under alias names, and getRoot returns the outer root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingsScreenBinding implements ViewBinding {

    /**
     * The outer root; contentLayout is a separate inner layout.
     */
    public final ConstraintLayout rootView;

    public final OffersLayoutBinding offersLayout;

    public final NativeBannerBinding nativeBanner;

    public final NativeAdButtonBinding nativeAdButton;

    public final ImageView imageView;

    public final ConstraintLayout contentLayout;

    /**
     * firstBanner and secondBanner share a type; only firstBanner has a getter, getBannerBinding.
     */
    public final BannerLayoutBinding firstBanner;

    /**
     * The three navigation bars are told apart by position only; getFirstItemBinding,
     * getSecondItemBinding and getThirdItemBinding return them in that order.
     */
    public final NavigationBarBinding firstNavigationBar;

    public final NavigationBarBinding secondNavigationBar;

    public final NativeAdShimmerBinding nativeAdShimmer;

    public final PremiumDiscountBinding premiumDiscount;

    public final PremiumPricingBinding premiumPricing;

    public final PremiumTrialBinding premiumTrial;

    public final BannerLayoutBinding secondBanner;

    public final NavigationBarBinding thirdNavigationBar;

    /**
     * Fifteen positional parameters with repeated types (two banners, three bars, two constraint
     * layouts), so the compiler cannot catch a swap. Keep the argument order matched to the field
     * names.
     */
    public SettingsScreenBinding(ConstraintLayout rootView, OffersLayoutBinding offersLayout, NativeBannerBinding nativeBanner, NativeAdButtonBinding nativeAdButton, ImageView imageView, ConstraintLayout contentLayout, BannerLayoutBinding firstBanner, NavigationBarBinding firstNavigationBar, NavigationBarBinding secondNavigationBar, NativeAdShimmerBinding nativeAdShimmer, PremiumDiscountBinding premiumDiscount, PremiumPricingBinding premiumPricing, PremiumTrialBinding premiumTrial, BannerLayoutBinding secondBanner, NavigationBarBinding thirdNavigationBar) {
        this.rootView = rootView;
        this.offersLayout = offersLayout;
        this.nativeBanner = nativeBanner;
        this.nativeAdButton = nativeAdButton;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.firstBanner = firstBanner;
        this.firstNavigationBar = firstNavigationBar;
        this.secondNavigationBar = secondNavigationBar;
        this.nativeAdShimmer = nativeAdShimmer;
        this.premiumDiscount = premiumDiscount;
        this.premiumPricing = premiumPricing;
        this.premiumTrial = premiumTrial;
        this.secondBanner = secondBanner;
        this.thirdNavigationBar = thirdNavigationBar;
    }

    // The included blocks under the names the premium price callbacks (PremiumStateObserver,
    // IntroPriceUpdater, PremiumHeaderSetup) give them.

    public OffersLayoutBinding getHeaderBinding() {
        return offersLayout;
    }

    public NativeAdButtonBinding getFooterBinding() {
        return nativeAdButton;
    }

    public NavigationBarBinding getFirstItemBinding() {
        return firstNavigationBar;
    }

    public NavigationBarBinding getSecondItemBinding() {
        return secondNavigationBar;
    }

    public NavigationBarBinding getThirdItemBinding() {
        return thirdNavigationBar;
    }

    public NativeBannerBinding getAdBinding() {
        return nativeBanner;
    }

    public BannerLayoutBinding getBannerBinding() {
        return firstBanner;
    }

    /**
     * The placeholder binding held here may be any of its variants; its typed getters only suit
     * the variant it was built as.
     */
    public NativeAdShimmerBinding getListBinding() {
        return nativeAdShimmer;
    }

    public PremiumTrialBinding getDialogBinding() {
        return premiumTrial;
    }

    public PremiumPricingBinding getChipBinding() {
        return premiumPricing;
    }

    public PremiumDiscountBinding getSectionBinding() {
        return premiumDiscount;
    }

    @Override
    public final View getRoot() {
        // Outer root, not contentLayout.
        return this.rootView;
    }
}
