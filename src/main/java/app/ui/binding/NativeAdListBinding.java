/*
 * Binds the views of a native ad list entry in one of two shapes, told apart by variant: 0 for the
 * NativeAdView built from native_ad_list, 1 for the ConstraintLayout built from item_native_list.
 * Both shapes store into the same seven fields, typed as shared supertypes so either fits, and
 * getRoot casts the root back by variant. Each inflate method looks up the children by id in a
 * fixed order, stops at the first one missing and reports it by resource name.
 */
package app.ui.binding;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;
import util.AppConfig;

public final class NativeAdListBinding implements BindingHolder {
    /**
     * Fixed by the constructor chosen, so getRoot's cast always matches the stored root.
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

    /**
     * In variant 0 this is the root NativeAdView itself; in variant 1 it is the first image
     * argument.
     */
    @NonNull
    public final View adView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView headline;

    @NonNull
    public final View callToAction;

    @NonNull
    public final TextView store;

    /**
     * Typed as ViewGroup so it can hold the ad MediaView in variant 0 and a RecyclerView in
     * variant 1.
     */
    @NonNull
    public final ViewGroup mediaView;

    public NativeAdListBinding(@NonNull NativeAdView rootView, @NonNull ImageView icon, @NonNull TextView headline, @NonNull TextView callToAction, @NonNull TextView store, @NonNull MediaView mediaView, @NonNull NativeAdView adView) {
        variant = 0;
        this.rootView = rootView;
        this.icon = icon;
        this.headline = headline;
        this.callToAction = callToAction;
        this.store = store;
        this.mediaView = mediaView;
        this.adView = adView;
    }

    /**
     * Views go to fields by position: the first image to adView, the first text to headline, the
     * ImageView to icon, the second image to callToAction, the second text to store and the
     * RecyclerView to mediaView.
     */
    public NativeAdListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ctaButton, @NonNull MaterialTextView nativeBodyText, @NonNull ImageView nativeMuteButton, @NonNull AppCompatImageView nativeIconImageView, @NonNull MaterialTextView nativeMediaView, @NonNull RecyclerView ageRatingTextView) {
        variant = 1;
        this.rootView = rootLayout;
        this.adView = ctaButton;
        this.headline = nativeBodyText;
        this.icon = nativeMuteButton;
        this.callToAction = nativeIconImageView;
        this.store = nativeMediaView;
        this.mediaView = ageRatingTextView;
    }

    public static NativeAdListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container; it must be a
        // NativeAdView for the cast below.
        View view = inflater.inflate(R.layout.native_ad_list, null, false);
        // The id of the last lookup is kept so a missing view can be reported by name
        int id = R.id.ad_app_icon;
        ImageView age = (ImageView) AppConfig.findChildViewById(view, R.id.ad_app_icon);
        if (age != null) {
            id = R.id.ad_body;
            TextView ctaButton = (TextView) AppConfig.findChildViewById(view, R.id.ad_body);
            if (ctaButton != null) {
                id = R.id.ad_call_to_action_button;
                TextView ctaContainer = (TextView) AppConfig.findChildViewById(view, R.id.ad_call_to_action_button);
                if (ctaContainer != null) {
                    id = R.id.ad_headline;
                    TextView iconView = (TextView) AppConfig.findChildViewById(view, R.id.ad_headline);
                    if (iconView != null) {
                        id = R.id.ad_media;
                        MediaView adImage = (MediaView) AppConfig.findChildViewById(view, R.id.ad_media);
                        if (adImage != null) {
                            id = R.id.ad_card;
                            CardView adMedia = (CardView) AppConfig.findChildViewById(view, R.id.ad_card);
                            if (adMedia != null) {
                                id = R.id.ad_media_container;
                                ConstraintLayout adMediaContainer = (ConstraintLayout) AppConfig.findChildViewById(view, R.id.ad_media_container);
                                if (adMediaContainer != null) {
                                    NativeAdView rootView = (NativeAdView) view;
                                    id = R.id.ad_label;
                                    TextView adText = (TextView) AppConfig.findChildViewById(view, R.id.ad_label);
                                    if (adText != null) {
                                        // ad_app_icon becomes icon, ad_body headline,
                                        // ad_call_to_action_button callToAction, ad_headline store
                                        // and ad_media mediaView. ad_card, ad_media_container and
                                        // ad_label must exist for this to succeed, though the
                                        // binding keeps none of them.
                                        return new NativeAdListBinding(rootView, age, ctaButton, ctaContainer, iconView, adImage, rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that came back null; for example, a layout without ad_media reports
        // the resource name of R.id.ad_media.
        String path = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(path));
    }

    public static NativeAdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent is used only to build suitable layout params, and with attachToRoot false the
        // caller adds the view itself; parent may be null.
        View view = inflater.inflate(R.layout.item_native_list, parent, false);
        int id = R.id.arrow;
        AppCompatImageView ageRating = (AppCompatImageView) AppConfig.findChildViewById(view, R.id.arrow);
        if (ageRating != null) {
            id = R.id.banner_rating;
            MaterialTextView bodyText = (MaterialTextView) AppConfig.findChildViewById(view, R.id.banner_rating);
            if (bodyText != null) {
                id = R.id.flag_image;
                ImageView iconImageView = (ImageView) AppConfig.findChildViewById(view, R.id.flag_image);
                if (iconImageView != null) {
                    id = R.id.media_image;
                    AppCompatImageView mediaView = (AppCompatImageView) AppConfig.findChildViewById(view, R.id.media_image);
                    if (mediaView != null) {
                        id = R.id.server_count;
                        MaterialTextView muteButton = (MaterialTextView) AppConfig.findChildViewById(view, R.id.server_count);
                        if (muteButton != null) {
                            id = R.id.servers_recycler;
                            RecyclerView textContainer = (RecyclerView) AppConfig.findChildViewById(view, R.id.servers_recycler);
                            if (textContainer != null) {
                                // arrow becomes adView, banner_rating headline, flag_image icon,
                                // media_image callToAction, server_count store and
                                // servers_recycler mediaView; the root must be a ConstraintLayout.
                                return new NativeAdListBinding((ConstraintLayout) view, ageRating, bodyText, iconImageView, mediaView, muteButton, textContainer);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups fails; id still holds that lookup's id.
        String path = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(path));
    }

}
