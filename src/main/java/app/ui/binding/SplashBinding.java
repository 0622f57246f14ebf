/*
 * Holds the splash layout's views after one inflation, so the splash screen reaches them as fields
 * instead of looking them up. Each instance belongs to one inflated layout: the fields are final,
 * and getRoot hands back the root that the other views sit in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingHolder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * Views of fragment_splash (built by FragmentSplashBindingInflater): ad containers, the agree
 * button, the privacy container and text, the Lottie loader and the Yandex banner.
 */
public final class SplashBinding implements BindingHolder {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final FrameLayout adFrame;
    @NonNull public final FrameLayout adBannerNative;
    @NonNull public final MaterialButton agreeButton;
    @NonNull public final ConstraintLayout containerPrivacy;
    @NonNull public final LottieAnimationView lottieSplashLoader;
    @NonNull public final TextView txtPrivacyPolicy;
    public final View viewSplash;
    public final View viewSplash2;
    @NonNull public final BannerAdView yandexBanner;

    /**
     * Only stores what it is given; finding each view and checking that it exists is the
     * inflater's job, done before this runs.
     */
    public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame, @NonNull FrameLayout adBannerNative,
            @NonNull MaterialButton agreeButton, @NonNull ConstraintLayout containerPrivacy,
            @NonNull LottieAnimationView lottieSplashLoader, @NonNull TextView txtPrivacyPolicy, View viewSplash,
            View viewSplash2, @NonNull BannerAdView yandexBanner) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.adBannerNative = adBannerNative;
        this.agreeButton = agreeButton;
        this.containerPrivacy = containerPrivacy;
        this.lottieSplashLoader = lottieSplashLoader;
        this.txtPrivacyPolicy = txtPrivacyPolicy;
        this.viewSplash = viewSplash;
        this.viewSplash2 = viewSplash2;
        this.yandexBanner = yandexBanner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
