/*
 * Holds the views of a native ad card in one of two shapes, tagged by variant: 0 for a
 * NativeAdView root built by inflate, 1 for a ConstraintLayout root passed to the eleven-argument
 * constructor. The fields are typed as common supertypes (View, TextView, ViewGroup) so both
 * shapes fit the same slots, and getRoot casts the root back by variant. inflate looks up each
 * child by id in a fixed order and gives up at the first one missing.
 */
package app.ui.binding;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button.ShimmerMaterialButton;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import binding.BindingHolder;
import util.AppConfig;

public final class NativeAdButtonBinding implements BindingHolder {
    /**
     * Set only by the constructors, to 0 or 1, so the casts in getRoot always match the root
     * actually stored.
     */
    public final int variant;

    @Override
    public View getRoot() {
        if (variant == 0) {
            return (NativeAdView) rootView;
        } else {
            return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View headline;

    @NonNull
    public final TextView callToAction;

    @NonNull
    public final TextView body;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ViewGroup mediaView;

    /**
     * In the inflated form this is the same NativeAdView as rootView; in the ConstraintLayout form
     * it is the ShimmerMaterialButton argument.
     */
    @NonNull
    public final View adView;

    /** The ad view, as the report screen's caller names it. */
    public View getNativeAdView() { return adView; }

    @NonNull
    public final View adStars;

    @NonNull
    public final TextView advertiser;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView store;

    public NativeAdButtonBinding(@NonNull NativeAdView rootView, @NonNull TextView headline, @NonNull AppCompatButton callToAction, @NonNull TextView body, @NonNull AppCompatImageView adStars, @NonNull ImageView icon, @NonNull MediaView mediaView, @NonNull NativeAdView adView, @NonNull TextView advertiser, @NonNull TextView price, @NonNull TextView store) {
        variant = 0;
        this.rootView = rootView;
        this.headline = headline;
        this.callToAction = callToAction;
        this.body = body;
        this.adStars = adStars;
        this.icon = icon;
        this.mediaView = mediaView;
        this.adView = adView;
        this.advertiser = advertiser;
        this.price = price;
        this.store = store;
    }

    /**
     * Views are spread over the shared fields by position, not by name: the third argument becomes
     * icon, the fourth headline and the last mediaView, and the MaterialTextViews fill body,
     * advertiser, price, store, callToAction and adStars in that order.
     */
    public NativeAdButtonBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShimmerMaterialButton adCoinButton, @NonNull ImageView premiumButtonTitle, @NonNull ConstraintLayout premiumButtonDescription, @NonNull MaterialTextView premiumButtonIcon, @NonNull MaterialTextView buttonTitle, @NonNull MaterialTextView ctaButton, @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView buttonDescription, @NonNull MaterialTextView iconView, @NonNull ConstraintLayout adStars) {
        variant = 1;
        this.rootView = rootLayout;
        this.adView = adCoinButton;
        this.icon = premiumButtonTitle;
        this.headline = premiumButtonDescription;
        this.body = premiumButtonIcon;
        this.advertiser = buttonTitle;
        this.price = ctaButton;
        this.store = adCallToAction;
        this.callToAction = buttonDescription;
        this.adStars = iconView;
        this.mediaView = adStars;
    }

    public static NativeAdButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller places the root; the root must
        // be a NativeAdView or the cast further down throws.
        View view = inflater.inflate(R.layout.native_ad_button, null, false);
        // The id of the last lookup is kept so a missing view can be reported by name
        int id = R.id.ad_age;
        // Each cast assumes the layout's type for that id; a view of another type throws
        // ClassCastException instead of the missing-view error.
        TextView age = (TextView) AppConfig.findChildViewById(view, R.id.ad_age);
        if (age != null) {
            id = R.id.ad_cta_button;
            AppCompatButton ctaButton = (AppCompatButton) AppConfig.findChildViewById(view, R.id.ad_cta_button);
            if (ctaButton != null) {
                id = R.id.ad_cta_text;
                TextView ctaContainer = (TextView) AppConfig.findChildViewById(view, R.id.ad_cta_text);
                if (ctaContainer != null) {
                    id = R.id.ad_icon_view;
                    AppCompatImageView iconView = (AppCompatImageView) AppConfig.findChildViewById(view, R.id.ad_icon_view);
                    if (iconView != null) {
                        id = R.id.ad_image;
                        ImageView adImage = (ImageView) AppConfig.findChildViewById(view, R.id.ad_image);
                        if (adImage != null) {
                            id = R.id.ad_media_view;
                            MediaView adMedia = (MediaView) AppConfig.findChildViewById(view, R.id.ad_media_view);
                            if (adMedia != null) {
                                // The root cast runs only after the first six lookups succeed, so
                                // a missing child is reported before a wrong root type.
                                NativeAdView rootView = (NativeAdView) view;
                                id = R.id.ad_stars;
                                TextView adStars = (TextView) AppConfig.findChildViewById(view, R.id.ad_stars);
                                if (adStars != null) {
                                    id = R.id.txt_title;
                                    TextView adText = (TextView) AppConfig.findChildViewById(view, R.id.txt_title);
                                    if (adText != null) {
                                        id = R.id.ad_title;
                                        TextView adTitle = (TextView) AppConfig.findChildViewById(view, R.id.ad_title);
                                        if (adTitle != null) {
                                            // ad_age is stored as headline, ad_stars as
                                            // advertiser, txt_title as price and ad_title as
                                            // store, and the root fills both rootView and adView.
                                            return new NativeAdButtonBinding(rootView, age, ctaButton, ctaContainer, iconView, adImage, adMedia, rootView, adStars, adText, adTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed; for example, a missing ad_cta_text leaves id at
        // R.id.ad_cta_text, so that resource name goes into the message.
        String path = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(path));
    }

    // The premium footer (SettingsScreenBinding's footer binding) under the names the price
    // callback gives its views.

    public View getCtaContainer() {
        // In the inflated form this is the ad_age view; in the ConstraintLayout form it is the
        // fourth constructor argument.
        return headline;
    }

    public TextView getOfferLabel() {
        // In the inflated form this is ad_cta_text; in the ConstraintLayout form it is the fifth
        // constructor argument.
        return body;
    }
}
