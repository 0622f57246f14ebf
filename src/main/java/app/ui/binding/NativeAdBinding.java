/*
 * Binds several layouts to one class with five slots (three views, two text views), a root and an
 * int tag. The two static inflate methods look up each required child in turn: one builds a type 3
 * binding from the small native ad layout, the other a type 1 binding from the server row layout.
 * The other constructors take views that have already been found. getRoot casts the root according
 * to the tag. The getters expose the slots under alias names whose meaning depends on which layout
 * filled them.
 */
package app.ui.binding;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import util.AppConfig;

public final class NativeAdBinding implements ViewBinding {

    // Tells which layout variant this binding was created for.
    public final int type;

    public final ViewGroup rootView;

    public final View firstView;

    public final View secondView;

    public final TextView firstText;

    public final TextView secondText;

    public final View thirdView;

    public NativeAdBinding(ViewGroup rootView, View firstView, View secondView, TextView firstText, TextView secondText, View thirdView, int type) {
        this.type = type;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdView = thirdView;
    }

    /**
     * The ImageView argument, fourth in order, is stored as thirdView rather than in the slot its
     * position suggests.
     */
    public NativeAdBinding(ConstraintLayout rootView, View firstView, View secondView, ImageView imageView, MaterialTextView firstText, MaterialTextView secondText, int type) {
        this.type = type;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Fixes the tag at 4 and stores the edit field in thirdView, so getActionView returns it for
     * this variant.
     */
    public NativeAdBinding(ConstraintLayout rootView, MaterialButton firstButton, MaterialButton secondButton, MaterialTextView firstText, AppCompatEditText editText, MaterialTextView secondText) {
        this.type = 4;
        this.rootView = rootView;
        this.firstView = firstButton;
        this.secondView = secondButton;
        this.firstText = firstText;
        this.thirdView = editText;
        this.secondText = secondText;
    }

    /**
     * Inflated without a parent, so the root gets no layout params from a container.
     */
    // The language list's names for the same views (item_language: ad holder, row, check icon, name, local name).
    public ViewGroup getRootGroup() { return rootView; }
    /**
     * For a type 3 ad binding this is the app icon; for type 1 it is the divider.
     */
    public View getPrimaryButton() { return firstView; }
    public View getSecondaryButton() { return secondView; }
    public View getActionView() { return thirdView; }
    /**
     * For type 3, firstText holds the call-to-action view and secondText the headline, so
     * getTitleText and getBodyText return those.
     */
    public TextView getTitleText() { return firstText; }
    public TextView getBodyText() { return secondText; }
    // The small native ad layout's ad view (native_ad_small: the root, kept in thirdView).
    public View getAdView() { return thirdView; }

    /**
     * Inflates without a parent and checks the icon, body, call-to-action, headline, card and
     * label in that order. i always holds the id being looked for, so the exception names the
     * first missing child. The card and label are only checked, not kept.
     */
    public static NativeAdBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.native_ad_small, null, false);
        int i = R.id.ad_app_icon;
        ImageView imageView = (ImageView) AppConfig.findChildViewById(view, R.id.ad_app_icon);
        if (imageView != null) {
            i = R.id.ad_body;
            TextView textView = (TextView) AppConfig.findChildViewById(view, R.id.ad_body);
            if (textView != null) {
                i = R.id.ad_call_to_action_button;
                TextView textView2 = (TextView) AppConfig.findChildViewById(view, R.id.ad_call_to_action_button);
                if (textView2 != null) {
                    i = R.id.ad_headline;
                    TextView textView3 = (TextView) AppConfig.findChildViewById(view, R.id.ad_headline);
                    if (textView3 != null) {
                        i = R.id.ad_card;
                        if ((CardView) AppConfig.findChildViewById(view, R.id.ad_card) != null) {
                            // The inflated root must be a native ad view; it serves as both
                            // rootView and thirdView of the binding.
                            NativeAdView nativeAdView = (NativeAdView) view;
                            i = R.id.ad_label;
                            if ((TextView) AppConfig.findChildViewById(view, R.id.ad_label) != null) {
                                return new NativeAdBinding(nativeAdView, imageView, textView, textView2, textView3, nativeAdView, 3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Type 1: the server list's first row (ServerListAdapter's header), inflated against its
     * parent from the server row layout; only the divider, premium badge, check mark, protocol
     * and type label are kept (primaryButton, secondaryButton, actionView, titleText, bodyText).
     */
    public static NativeAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens separately below so
        // the caller chooses. viewGroup must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.item_server, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        int i = R.id.item_divider;
        View divider = AppConfig.findChildViewById(view, R.id.item_divider);
        if (divider != null) {
            i = R.id.premium_image;
            ImageView premiumImage = (ImageView) AppConfig.findChildViewById(view, R.id.premium_image);
            if (premiumImage != null) {
                i = R.id.selected_image;
                ImageView selectedImage = (ImageView) AppConfig.findChildViewById(view, R.id.selected_image);
                if (selectedImage != null) {
                    i = R.id.protocol_text;
                    MaterialTextView protocolText = (MaterialTextView) AppConfig.findChildViewById(view, R.id.protocol_text);
                    if (protocolText != null) {
                        i = R.id.type_text;
                        MaterialTextView typeText = (MaterialTextView) AppConfig.findChildViewById(view, R.id.type_text);
                        if (typeText != null) {
                            // The root must be a ConstraintLayout or this cast throws.
                            return new NativeAdBinding((ConstraintLayout) view, divider, premiumImage, selectedImage, protocolText, typeText, 1);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Picks the cast by tag: 3 expects a native ad view root and every other value a
        // ConstraintLayout, so a mismatched root throws ClassCastException. Otherwise every branch
        // returns the same object.
        switch (this.type) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (NativeAdView) this.rootView;
            case 4:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
