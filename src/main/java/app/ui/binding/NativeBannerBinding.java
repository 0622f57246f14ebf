/*
 * Holds a native banner layout, or one of several other layouts, as a root plus three views stored
 * in the fields icon, callToAction and rating. Four constructors fix the root type and variant (1,
 * 3 and 4 built in, any value through the general one), and getRoot casts the root back by
 * variant. inflate builds variant 0 from native_banner, and the getters return the three stored
 * views under other names.
 */
package app.ui.binding;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.SafeNestedScrollView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button.ShimmerMaterialButton;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import binding.BindingHolder;
import util.AppConfig;

public final class NativeBannerBinding implements BindingHolder {
    /**
     * Variants 0, 1 and 4 hold a ConstraintLayout, 2 a MaterialCardView and 3 a
     * SafeNestedScrollView; getRoot relies on that pairing.
     */
    public final int variant;

    @Override
    public View getRoot() {
        if (variant == 0) {
            return (ConstraintLayout) rootView;
        } else if (variant == 1) {
            return (ConstraintLayout) rootView;
        } else if (variant == 2) {
            return (MaterialCardView) rootView;
        } else if (variant == 3) {
            return (SafeNestedScrollView) rootView;
        } else {
            return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View icon;

    @NonNull
    public final View callToAction;

    @NonNull
    public final View rating;

    /**
     * The variant passed in must match rootView's type: 2 needs a MaterialCardView, 3 a
     * SafeNestedScrollView, and any other value a ConstraintLayout, or getRoot throws
     * ClassCastException.
     */
    public NativeBannerBinding(@NonNull ViewGroup rootView, @NonNull View icon, @NonNull View callToAction, @NonNull View rating, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.icon = icon;
        this.callToAction = callToAction;
        this.rating = rating;
    }

    /**
     * Of the ten views only three are kept: the first FrameLayout as icon, the second FrameLayout
     * as callToAction and the last View as rating.
     */
    public NativeBannerBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout adIcon, @NonNull MaterialButton ctaButton, @NonNull MaterialDivider container, @NonNull FrameLayout iconButton, @NonNull NativeBannerView buttonView, @NonNull ConstraintLayout iconLayout, @NonNull MaterialTextView ctaText, @NonNull MaterialTextView iconText, @NonNull View iconView) {
        variant = 1;
        this.rootView = rootLayout;
        this.icon = adIcon;
        this.callToAction = iconButton;
        this.rating = iconView;
    }

    public NativeBannerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShimmerMaterialButton ctaButton, @NonNull AppCompatImageView container, @NonNull MaterialTextView iconButton) {
        variant = 4;
        this.rootView = rootLayout;
        this.callToAction = ctaButton;
        this.rating = container;
        this.icon = iconButton;
    }

    /**
     * Keeps the ImageView as callToAction, the edit field as rating and the MaterialTextView as
     * icon; the two buttons and the card are not stored.
     */
    public NativeBannerBinding(@NonNull SafeNestedScrollView rootScroll, @NonNull MaterialButton adButton, @NonNull MaterialButton ctaButton, @NonNull ImageView ctaIcon, @NonNull AppCompatEditText iconField, @NonNull MaterialTextView iconButton, @NonNull MaterialCardView iconContainer) {
        variant = 3;
        this.rootView = rootScroll;
        this.callToAction = ctaIcon;
        this.rating = iconField;
        this.icon = iconButton;
    }

    public static NativeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View view = inflater.inflate(R.layout.native_banner, parent, false);
        // The id of the last lookup is kept so a missing view can be reported by name
        int id = R.id.banner_rating;
        MaterialTextView bannerRating = (MaterialTextView) AppConfig.findChildViewById(view, R.id.banner_rating);
        if (bannerRating != null) {
            id = R.id.flag_image;
            ImageView ctaButton = (ImageView) AppConfig.findChildViewById(view, R.id.flag_image);
            if (ctaButton != null) {
                id = R.id.media_image;
                ImageView iconView = (ImageView) AppConfig.findChildViewById(view, R.id.media_image);
                if (iconView != null) {
                    // banner_rating is stored as icon, flag_image as callToAction and media_image
                    // as rating.
                    return new NativeBannerBinding((ConstraintLayout) view, bannerRating, ctaButton, iconView, 0);
                }
            }
        }
        // id holds the first lookup that returned null; for example, it is media_image when only
        // that view is missing.
        String path = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(path));
    }

    // The premium plan block (SettingsScreenBinding's ad binding) under the names the price
    // callback gives its views; the callback casts each to the text view it is there.

    public View getPriceText() {
        // Which view this is depends on the constructor: in the four-view form it is the
        // ShimmerMaterialButton, and in the scroll form it is the ImageView.
        return callToAction;
    }

    public View getMonthlyLabel() {
        return rating;
    }

    public View getWeeklyLabel() {
        return icon;
    }

    // The frame a native ad is shown in (the first frame of the ten-view form, kept as icon).
    public FrameLayout getFrameNative() {
        // The cast holds only for the ten-view form, where icon is a FrameLayout; in the other
        // three built-in forms icon is a text view and this throws ClassCastException.
        return (FrameLayout) icon;
    }
}
