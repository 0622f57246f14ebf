/*
 * Collects the splash loader block's three views under its root. bind looks them up by id, and the
 * constructor stores them in final fields for callers to reach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * Splash loader block of the premium screen (layout premium_splash_loader): the Lottie loader, the
 * ad frame and the Yandex banner.
 */
public final class PremiumSplashLoaderBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LottieAnimationView lottieSplashLoader;

    public final FrameLayout adFrame;

    public final BannerAdView yandexBanner;

    public PremiumSplashLoaderBinding(ConstraintLayout rootView, LottieAnimationView lottieSplashLoader, FrameLayout adFrame, BannerAdView yandexBanner) {
        this.rootView = rootView;
        this.lottieSplashLoader = lottieSplashLoader;
        this.adFrame = adFrame;
        this.yandexBanner = yandexBanner;
    }

    /**
     * root is cast to ConstraintLayout, and each found view takes the type of its constructor
     * parameter, so a different class under an id throws a ClassCastException. An absent id stores
     * null without failing here.
     */
    public static PremiumSplashLoaderBinding bind(View root) {
        return new PremiumSplashLoaderBinding((ConstraintLayout) root,
                root.findViewById(R.id.lottieSplashLoader),
                root.findViewById(R.id.adFrame),
                root.findViewById(R.id.yandexBanner));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
