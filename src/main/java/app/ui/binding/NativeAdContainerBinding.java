/*
 * Keeps only a native ad layout's root view and a variant tag that getRoot uses to cast the root
 * back. The NativeAdView constructor takes the variant from its caller, and the LinearLayout
 * constructor fixes it at 2.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;

public final class NativeAdContainerBinding implements BindingHolder {
    public final int variant;

    @Override
    public View getRoot() {
        // Variants 0 and 1 both hold a NativeAdView, so they share the same cast.
        if (variant == 0) {
            return (NativeAdView) rootView;
        } else if (variant == 1) {
            return (NativeAdView) rootView;
        } else {
            return (LinearLayout) rootView;
        }
    }

    @NonNull
    public final ViewGroup rootView;

    /**
     * The caller must pass 0 or 1 here; any other value sends getRoot to the LinearLayout cast,
     * which fails on a NativeAdView.
     */
    public NativeAdContainerBinding(@NonNull NativeAdView rootView, @NonNull ImageView icon, @NonNull TextView price, @NonNull TextView advertiser, @NonNull TextView warning, @NonNull MediaView mediaView, @NonNull NativeAdView adView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
    }

    public NativeAdContainerBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView native2LayoutAdBadge, @NonNull MaterialTextView native2LayoutAdStore) {
        variant = 2;
        this.rootView = rootLayout;
    }
}
