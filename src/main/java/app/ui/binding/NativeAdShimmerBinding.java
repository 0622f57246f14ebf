/*
 * Binds a server row, a placeholder native ad layout and a third layout with a button into one
 * class of eight slots, a root and a tag fixed by each constructor (0, 1 or 2). inflateInGroup
 * builds type 0 from the compact server row, and inflate builds type 1 from the placeholder ad
 * layout. Each checks its children in a set order and throws with the name of the first one
 * missing. The getters read slots whose content depends on the tag. Several of them cast to
 * TextView or ImageView, so each suits only the variants whose slot holds that class.
 */
package app.ui.binding;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button.ShimmerMaterialButton;

import util.AppConfig;

public final class NativeAdShimmerBinding implements ViewBinding {

    // Tells which layout variant this binding was created for.
    public final int type;

    public final ViewGroup rootView;

    public final View firstView;

    public final ImageView imageView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Type 0 server row: divider, then the flag, ping, premium badge and check-mark images, then
     * the protocol text, a second text and the type text, in that order.
     */
    public NativeAdShimmerBinding(ConstraintLayout rootView, View firstView, ImageView imageView, ImageView secondView, ImageView thirdView, ImageView fourthView, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
        this.type = 0;
        this.rootView = rootView;
        this.firstView = firstView;
        this.imageView = imageView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Type 1 stores the advertiser text in secondView, the small icon in thirdView, the app icon
     * in imageView and the ad view again in fourthView. The headline, body and call-to-action go
     * to the three text slots.
     */
    public NativeAdShimmerBinding(NativeAdView rootView, MediaView mediaView, TextView textView, AppCompatImageView appCompatImageView, ImageView imageView, NativeAdView nativeAdView, TextView firstText, TextView secondText, TextView thirdText) {
        this.type = 1;
        this.rootView = rootView;
        this.firstView = mediaView;
        this.secondView = textView;
        this.thirdView = appCompatImageView;
        this.imageView = imageView;
        this.fourthView = nativeAdView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Type 2 puts the button in firstView and the two linear layouts in thirdView and fourthView.
     */
    public NativeAdShimmerBinding(ConstraintLayout rootView, ShimmerMaterialButton button, ImageView imageView, ImageView secondView, LinearLayout thirdView, MaterialTextView firstText, MaterialTextView secondText, LinearLayout fourthView, MaterialTextView thirdText) {
        this.type = 2;
        this.rootView = rootView;
        this.firstView = button;
        this.imageView = imageView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fourthView = fourthView;
        this.thirdText = thirdText;
    }

    /**
     * Inflates the placeholder ad without a parent and checks media, advertiser, small icon, card,
     * app icon, headline, store, body, call-to-action and price in that order. i tracks the id
     * being looked for, so the error names the first missing one. Card, store and price are
     * checked but not stored.
     */
    public static NativeAdShimmerBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.native_ad_shimmer, null, false);
        int i = R.id.ad_media_shimmer;
        MediaView mediaView = (MediaView) AppConfig.findChildViewById(view, R.id.ad_media_shimmer);
        if (mediaView != null) {
            i = R.id.ad_advertiser_shimmer;
            TextView textView = (TextView) AppConfig.findChildViewById(view, R.id.ad_advertiser_shimmer);
            if (textView != null) {
                i = R.id.ad_icon_shimmer;
                AppCompatImageView appCompatImageView = (AppCompatImageView) AppConfig.findChildViewById(view, R.id.ad_icon_shimmer);
                if (appCompatImageView != null) {
                    i = R.id.ad_card_shimmer;
                    if ((CardView) AppConfig.findChildViewById(view, R.id.ad_card_shimmer) != null) {
                        i = R.id.app_icon;
                        ImageView imageView = (ImageView) AppConfig.findChildViewById(view, R.id.app_icon);
                        if (imageView != null) {
                            // The root must be a native ad view; it fills both rootView and
                            // fourthView.
                            NativeAdView nativeAdView = (NativeAdView) view;
                            i = R.id.ad_headline_shimmer;
                            TextView textView2 = (TextView) AppConfig.findChildViewById(view, R.id.ad_headline_shimmer);
                            if (textView2 != null) {
                                i = R.id.ad_store_shimmer;
                                if ((TextView) AppConfig.findChildViewById(view, R.id.ad_store_shimmer) != null) {
                                    i = R.id.ad_body_shimmer;
                                    TextView textView3 = (TextView) AppConfig.findChildViewById(view, R.id.ad_body_shimmer);
                                    if (textView3 != null) {
                                        i = R.id.ad_call_to_action_shimmer;
                                        TextView textView4 = (TextView) AppConfig.findChildViewById(view, R.id.ad_call_to_action_shimmer);
                                        if (textView4 != null) {
                                            i = R.id.ad_price_shimmer;
                                            if ((TextView) AppConfig.findChildViewById(view, R.id.ad_price_shimmer) != null) {
                                                return new NativeAdShimmerBinding(nativeAdView, mediaView, textView, appCompatImageView, imageView, nativeAdView, textView2, textView3, textView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates against the parent for layout params but never attaches, leaving that to the
     * caller. It checks divider, flag, ping, premium, selected, protocol, second text and type
     * text in that order, with i naming the first one missing.
     */
    public static NativeAdShimmerBinding inflateInGroup(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_server_compact, viewGroup, false);
        int i = R.id.item_divider;
        View childView = AppConfig.findChildViewById(view, R.id.item_divider);
        if (childView != null) {
            i = R.id.flag_image;
            ImageView imageView = (ImageView) AppConfig.findChildViewById(view, R.id.flag_image);
            if (imageView != null) {
                i = R.id.ping_image;
                ImageView imageView2 = (ImageView) AppConfig.findChildViewById(view, R.id.ping_image);
                if (imageView2 != null) {
                    i = R.id.premium_image;
                    ImageView imageView3 = (ImageView) AppConfig.findChildViewById(view, R.id.premium_image);
                    if (imageView3 != null) {
                        i = R.id.selected_image;
                        ImageView imageView4 = (ImageView) AppConfig.findChildViewById(view, R.id.selected_image);
                        if (imageView4 != null) {
                            i = R.id.protocol_text;
                            MaterialTextView textView = (MaterialTextView) AppConfig.findChildViewById(view, R.id.protocol_text);
                            if (textView != null) {
                                i = R.id.text_view2;
                                MaterialTextView textView2 = (MaterialTextView) AppConfig.findChildViewById(view, R.id.text_view2);
                                if (textView2 != null) {
                                    i = R.id.type_text;
                                    MaterialTextView textView3 = (MaterialTextView) AppConfig.findChildViewById(view, R.id.type_text);
                                    if (textView3 != null) {
                                        // Returns type 0; a root that is not a ConstraintLayout
                                        // throws here.
                                        return new NativeAdShimmerBinding((ConstraintLayout) view, childView, imageView, imageView2, imageView3, imageView4, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /*
     * The type 1 views under the names the full-screen native dialog (NativeAdDialogManager,
     * StartupCountdown) reads: the root, the ad view, the countdown label and the cancel button.
     */
    public final ViewGroup getRootGroup() {
        return this.rootView;
    }

    public final View getNativeAdView() {
        // For type 1 this is the same object as the root; for type 0 it is the check-mark image
        // and for type 2 a linear layout.
        return this.fourthView;
    }

    // Type 0 (the server row, ServerListAdapter) keeps its protocol label in firstText; the
    // type 1 dialog keeps its title in secondView.
    public final TextView getTitleText() {
        // The non-zero branch casts secondView, which is a TextView only in type 1, where it holds
        // the advertiser text.
        return this.type == 0 ? this.firstText : (TextView) this.secondView;
    }

    public final TextView getSkipTimer() {
        // Same cast as getTitleText but without the type check, so it holds only for type 1; in
        // type 0, secondView is the ping image.
        return (TextView) this.secondView;
    }

    public final View getCancelDialogButton() {
        return this.thirdView;
    }

    @Override
    public final View getRoot() {
        // Casts by tag: 1 expects a native ad view root, while 0, 2 and any other value expect a
        // ConstraintLayout. Every branch returns the same object.
        switch (this.type) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (NativeAdView) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    // The premium list block (SettingsScreenBinding's list binding) under the names the price
    // callbacks give its offer line and trial label.

    // The type 0 server row (item_server_compact) under the names ServerListAdapter's rows
    // read: divider, flag, ping, premium badge, check mark, city name and type label.

    public View getMediaContainer() {
        // Type 1 media view, type 0 divider, type 2 button.
        return firstView;
    }

    public ImageView getIconImage() {
        return imageView;
    }

    public ImageView getImageSlot() {
        // Holds for types 0 and 2, where secondView is an image; type 1 keeps a text view there.
        return (ImageView) secondView;
    }

    public ImageView getRatingView() {
        // Holds for type 0 (premium badge) and type 1 (small icon); type 2 keeps a linear layout
        // in thirdView.
        return (ImageView) thirdView;
    }

    public ImageView getMediaSlot() {
        // Holds only for type 0, where fourthView is the check-mark image; types 1 and 2 keep a
        // native ad view and a linear layout there.
        return (ImageView) fourthView;
    }

    public TextView getBodyText() {
        // Type 0 second text, type 1 body, type 2 the second MaterialTextView argument.
        return secondText;
    }

    public TextView getPriceText() {
        // Type 0 type text, type 1 call-to-action.
        return thirdText;
    }

    public View getOfferLabel() {
        // Same slot as getImageSlot but uncast, so it works for every type.
        return secondView;
    }

    public TextView getTrialLabel() {
        // Type 0 protocol text, type 1 headline.
        return firstText;
    }
}
