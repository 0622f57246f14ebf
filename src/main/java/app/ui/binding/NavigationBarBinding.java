/*
 * Binds a navigation bar layout's root and seven of its child views into typed fields. bind looks
 * up fifteen children of an already inflated view in a fixed order, fails on the first one
 * missing, and builds variant 0 from the seven it keeps. The other constructor builds variant 1,
 * with image views in the action slots. The getters at the end return the title, subtitle and
 * quick label under other names.
 */
package app.ui.binding;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.shared_components.custom_views.NavigationBar;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button.ShimmerMaterialButton;

import binding.BindingHolder;
import util.AppConfig;

public final class NavigationBarBinding implements BindingHolder {
    /**
     * Variant 0 comes from the LinearLayout constructor that bind uses and 1 from the ImageView
     * constructor; getRoot returns rootLayout either way, so the value only records which
     * constructor ran.
     */
    public final int variant;

    @Override
    public View getRoot() {
        if (variant == 0) {
            return rootLayout;
        } else {
            return rootLayout;
        }
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ShimmerMaterialButton in variant 0; any View in variant 1.
     */
    @NonNull
    public final View actionButton;

    @NonNull
    public final ImageView actionIcon;

    /**
     * Typed as View so it can hold the LinearLayout of variant 0 or the ImageView of variant 1;
     * quickAction works the same way.
     */
    @NonNull
    public final View primaryAction;

    @NonNull
    public final MaterialTextView primaryTitle;

    @NonNull
    public final MaterialTextView primarySubtitle;

    @NonNull
    public final View quickAction;

    @NonNull
    public final MaterialTextView quickLabel;

    /**
     * Used for a layout whose action slots are images: primaryAction and quickAction get the two
     * ImageView arguments that follow actionIcon.
     */
    public NavigationBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull View actionButton, @NonNull ImageView actionIcon, @NonNull ImageView primaryAction, @NonNull ImageView quickAction, @NonNull MaterialTextView primaryTitle, @NonNull MaterialTextView primarySubtitle, @NonNull MaterialTextView quickLabel) {
        variant = 1;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.actionIcon = actionIcon;
        // Fields are assigned in a different order from the parameter list, but each argument
        // lands in the field of the same name.
        this.primaryAction = primaryAction;
        this.quickAction = quickAction;
        this.primaryTitle = primaryTitle;
        this.primarySubtitle = primarySubtitle;
        this.quickLabel = quickLabel;
    }

    public NavigationBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShimmerMaterialButton actionButton, @NonNull ImageView actionIcon, @NonNull LinearLayout primaryAction, @NonNull MaterialTextView primaryTitle, @NonNull MaterialTextView primarySubtitle, @NonNull LinearLayout quickAction, @NonNull MaterialTextView quickLabel) {
        variant = 0;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.actionIcon = actionIcon;
        this.primaryAction = primaryAction;
        this.primaryTitle = primaryTitle;
        this.primarySubtitle = primarySubtitle;
        this.quickAction = quickAction;
        this.quickLabel = quickLabel;
    }

    /**
     * Works on a view the caller has already inflated; the view itself must be a ConstraintLayout
     * or the final cast throws ClassCastException.
     */
    @NonNull
    public static NavigationBarBinding bind(@NonNull View view) {
        // The id of the last lookup is kept so a missing view can be reported by name
        int id = R.id.offers_button;
        // Each cast assumes the type the layout gives that id; a view of another type throws
        // ClassCastException rather than the missing-view error.
        ShimmerMaterialButton buttonView = (ShimmerMaterialButton) AppConfig.findChildViewById(view, R.id.offers_button);
        if (buttonView != null) {
            // chip_layout, offers_title, cta_icon, icon_text, primary_card, navigation_bar,
            // label_text and quick_card are checked but not stored, so a layout missing any of
            // them still fails to bind.
            id = R.id.chip_layout;
            LinearLayout chipLayout = (LinearLayout) AppConfig.findChildViewById(view, R.id.chip_layout);
            if (chipLayout != null) {
                id = R.id.offers_title;
                MaterialTextView ctaText = (MaterialTextView) AppConfig.findChildViewById(view, R.id.offers_title);
                if (ctaText != null) {
                    id = R.id.cta_icon;
                    ImageView ctaIcon = (ImageView) AppConfig.findChildViewById(view, R.id.cta_icon);
                    if (ctaIcon != null) {
                        id = R.id.image_status;
                        ImageView iconView = (ImageView) AppConfig.findChildViewById(view, R.id.image_status);
                        if (iconView != null) {
                            id = R.id.icon_text;
                            MaterialTextView iconText = (MaterialTextView) AppConfig.findChildViewById(view, R.id.icon_text);
                            if (iconText != null) {
                                id = R.id.primary_layout;
                                LinearLayout primaryLayout = (LinearLayout) AppConfig.findChildViewById(view, R.id.primary_layout);
                                if (primaryLayout != null) {
                                    id = R.id.primary_card;
                                    MaterialCardView primaryCard = (MaterialCardView) AppConfig.findChildViewById(view, R.id.primary_card);
                                    if (primaryCard != null) {
                                        id = R.id.navigation_bar;
                                        NavigationBar navigationBar = (NavigationBar) AppConfig.findChildViewById(view, R.id.navigation_bar);
                                        if (navigationBar != null) {
                                            id = R.id.title_text_nav;
                                            MaterialTextView titleText = (MaterialTextView) AppConfig.findChildViewById(view, R.id.title_text_nav);
                                            if (titleText != null) {
                                                id = R.id.label_text;
                                                MaterialTextView labelText = (MaterialTextView) AppConfig.findChildViewById(view, R.id.label_text);
                                                if (labelText != null) {
                                                    id = R.id.subtitle_text_nav;
                                                    MaterialTextView subtitleText = (MaterialTextView) AppConfig.findChildViewById(view, R.id.subtitle_text_nav);
                                                    if (subtitleText != null) {
                                                        id = R.id.quick_layout;
                                                        LinearLayout quickLayout = (LinearLayout) AppConfig.findChildViewById(view, R.id.quick_layout);
                                                        if (quickLayout != null) {
                                                            id = R.id.quick_card;
                                                            MaterialCardView quickCard = (MaterialCardView) AppConfig.findChildViewById(view, R.id.quick_card);
                                                            if (quickCard != null) {
                                                                id = R.id.quick_text;
                                                                MaterialTextView quickText = (MaterialTextView) AppConfig.findChildViewById(view, R.id.quick_text);
                                                                if (quickText != null) {
                                                                    // Kept: offers_button as actionButton, image_status
                                                                    // as actionIcon, primary_layout as primaryAction,
                                                                    // title_text_nav as primaryTitle, subtitle_text_nav
                                                                    // as primarySubtitle, quick_layout as quickAction
                                                                    // and quick_text as quickLabel.
                                                                    return new NavigationBarBinding((ConstraintLayout) view, buttonView, iconView, primaryLayout, titleText, subtitleText, quickLayout, quickText);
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
                        }
                    }
                }
            }
        }
        // id names the failed lookup; for example, a layout lacking quick_card stops after
        // quick_layout and reports R.id.quick_card.
        String path = view.getResources().getResourceName(id);
        // getResourceName gives the full package:id/name form of the missing id, which points to
        // the layout entry to check.
        throw new NullPointerException("Missing required view with ID: ".concat(path));
    }

    // The premium plan rows (SettingsScreenBinding's item bindings) under the names the price
    // callback gives their texts: the plan's price line, and its monthly and weekly labels.

    public MaterialTextView getPriceText() {
        // Same view as primaryTitle, which bind fills from title_text_nav.
        return primaryTitle;
    }

    public MaterialTextView getMonthlyLabel() {
        // Same view as primarySubtitle; from bind this is subtitle_text_nav, not label_text.
        return primarySubtitle;
    }

    public MaterialTextView getWeeklyLabel() {
        // Same view as quickLabel; from bind this is quick_text.
        return quickLabel;
    }
}
