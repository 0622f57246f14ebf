/*
 * Holds a native ad layout's NativeAdView root and the NativeAdView the ad is bound into; the
 * other views passed to the constructor are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

import binding.BindingHolder;

public final class NativeAdSimpleBinding implements BindingHolder {
    @NonNull
    public final NativeAdView rootView;

    // The ad view the native ad is bound into; the presenter adds it to its frame.
    @NonNull
    public final NativeAdView adView;

    /**
     * getRoot returns rootView while adView is held separately, so the two arguments need not be
     * the same view.
     */
    public NativeAdSimpleBinding(@NonNull NativeAdView rootView, @NonNull ImageView icon, @NonNull TextView price, @NonNull TextView advertiser, @NonNull TextView warning, @NonNull MediaView mediaView, @NonNull NativeAdView adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
