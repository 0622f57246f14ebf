package app.ui.binding;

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

/**
 * Binding for shimmer and native ad placeholders; type 0, 1 and 2 map to the three constructors
 * and decide the root class.
 */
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
     * Type 0: a ConstraintLayout root with one generic child view, four images and three texts.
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
     * Type 1 root is the ad view; it is also stored as fourthView, and the other views fill slots
     * in a different order than in the other variants.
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
     * Type 2: the shimmer button goes in firstView and two LinearLayouts fill thirdView and
     * fourthView.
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
     * Lookups run in a fixed order and stop at the first null; i tracks the current ID so the
     * exception names that view.
     */
    public static NativeAdShimmerBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131558649, null, false);
        int i = 2131361871;
        MediaView mediaView = (MediaView) AppConfig.findChildViewById(view, 2131361871);
        if (mediaView != null) {
            i = 2131361972;
            TextView textView = (TextView) AppConfig.findChildViewById(view, 2131361972);
            if (textView != null) {
                i = 2131362034;
                AppCompatImageView appCompatImageView = (AppCompatImageView) AppConfig.findChildViewById(view, 2131362034);
                if (appCompatImageView != null) {
                    i = 2131362036;
                    // The card view and two of the text views further down are checked for
                    // presence only, never stored.
                    if ((CardView) AppConfig.findChildViewById(view, 2131362036) != null) {
                        i = 2131362293;
                        ImageView imageView = (ImageView) AppConfig.findChildViewById(view, 2131362293);
                        if (imageView != null) {
                            // The root is cast only after the lookups before it succeed, and is
                            // passed twice, as rootView and as fourthView.
                            NativeAdView nativeAdView = (NativeAdView) view;
                            i = 2131362969;
                            TextView textView2 = (TextView) AppConfig.findChildViewById(view, 2131362969);
                            if (textView2 != null) {
                                i = 2131363108;
                                if ((TextView) AppConfig.findChildViewById(view, 2131363108) != null) {
                                    i = 2131363115;
                                    TextView textView3 = (TextView) AppConfig.findChildViewById(view, 2131363115);
                                    if (textView3 != null) {
                                        i = 2131363127;
                                        TextView textView4 = (TextView) AppConfig.findChildViewById(view, 2131363127);
                                        if (textView4 != null) {
                                            i = 2131363274;
                                            if ((TextView) AppConfig.findChildViewById(view, 2131363274) != null) {
                                                // This constructor sets type 1, so getRoot returns
                                                // the NativeAdView.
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
        // Reached only when one of the lookups above returns null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the type 0 layout against viewGroup for layout params without attaching it.
     */
    public static NativeAdShimmerBinding inflateInGroup(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131558508, viewGroup, false);
        int i = 2131362152;
        // Kept as a plain View, so no cast can fail for this child.
        View childView = AppConfig.findChildViewById(view, 2131362152);
        if (childView != null) {
            i = 2131362220;
            ImageView imageView = (ImageView) AppConfig.findChildViewById(view, 2131362220);
            if (imageView != null) {
                i = 2131362317;
                ImageView imageView2 = (ImageView) AppConfig.findChildViewById(view, 2131362317);
                if (imageView2 != null) {
                    i = 2131362319;
                    ImageView imageView3 = (ImageView) AppConfig.findChildViewById(view, 2131362319);
                    if (imageView3 != null) {
                        i = 2131362857;
                        ImageView imageView4 = (ImageView) AppConfig.findChildViewById(view, 2131362857);
                        if (imageView4 != null) {
                            i = 2131363153;
                            MaterialTextView textView = (MaterialTextView) AppConfig.findChildViewById(view, 2131363153);
                            if (textView != null) {
                                i = 2131363157;
                                MaterialTextView textView2 = (MaterialTextView) AppConfig.findChildViewById(view, 2131363157);
                                if (textView2 != null) {
                                    i = 2131363158;
                                    MaterialTextView textView3 = (MaterialTextView) AppConfig.findChildViewById(view, 2131363158);
                                    if (textView3 != null) {
                                        // Root is cast to ConstraintLayout, which getRoot expects
                                        // for type 0.
                                        return new NativeAdShimmerBinding((ConstraintLayout) view, childView, imageView, imageView2, imageView3, imageView4, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Missing view error names the last ID tried, which is the one that was null.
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
        return this.fourthView;
    }

    // Type 0 (the server row, ServerListAdapter) keeps its protocol label in firstText; the
    // type 1 dialog keeps its title in secondView.
    public final TextView getTitleText() {
        return this.type == 0 ? this.firstText : (TextView) this.secondView;
    }

    public final TextView getSkipTimer() {
        return (TextView) this.secondView;
    }

    public final View getCancelDialogButton() {
        return this.thirdView;
    }

    @Override
    public final View getRoot() {
        // Type 1 returns the NativeAdView; 0, 2 and any other value are cast to ConstraintLayout.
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
        return firstView;
    }

    public ImageView getIconImage() {
        return imageView;
    }

    public ImageView getImageSlot() {
        return (ImageView) secondView;
    }

    public ImageView getRatingView() {
        return (ImageView) thirdView;
    }

    public ImageView getMediaSlot() {
        return (ImageView) fourthView;
    }

    public TextView getBodyText() {
        return secondText;
    }

    public TextView getPriceText() {
        return thirdText;
    }

    public View getOfferLabel() {
        return secondView;
    }

    public TextView getTrialLabel() {
        return firstText;
    }
}
