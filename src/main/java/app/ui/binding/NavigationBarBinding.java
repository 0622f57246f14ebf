package app.ui.binding;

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

/**
 * Both variants return the same root field, so variant affects nothing in getRoot.
 */
public final class NavigationBarBinding implements BindingHolder {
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

    @NonNull
    public final View actionButton;

    @NonNull
    public final ImageView actionIcon;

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
     * Variant 1 takes ImageViews for the two action slots.
     */
    public NavigationBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull View actionButton, @NonNull ImageView actionIcon, @NonNull ImageView primaryAction, @NonNull ImageView quickAction, @NonNull MaterialTextView primaryTitle, @NonNull MaterialTextView primarySubtitle, @NonNull MaterialTextView quickLabel) {
        variant = 1;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.actionIcon = actionIcon;
        this.primaryAction = primaryAction;
        this.quickAction = quickAction;
        this.primaryTitle = primaryTitle;
        this.primarySubtitle = primarySubtitle;
        this.quickLabel = quickLabel;
    }

    /**
     * Variant 0, the one bind produces, takes LinearLayouts for the two action slots.
     */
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
     * Binds an already inflated view. Thirteen children must exist; several, such as the cards and
     * the NavigationBar, are only checked for presence and not kept. The first missing id is named
     * in the exception.
     */
    @NonNull
    public static NavigationBarBinding bind(@NonNull View view) {
        // The id of the last lookup is kept so a missing view can be reported by name
        int id = 2131361971;
        ShimmerMaterialButton buttonView = (ShimmerMaterialButton) AppConfig.findChildViewById(view, 2131361971);
        if (buttonView != null) {
            id = 2131362074;
            LinearLayout chipLayout = (LinearLayout) AppConfig.findChildViewById(view, 2131362074);
            if (chipLayout != null) {
                id = 2131362111;
                MaterialTextView ctaText = (MaterialTextView) AppConfig.findChildViewById(view, 2131362111);
                if (ctaText != null) {
                    id = 2131362122;
                    ImageView ctaIcon = (ImageView) AppConfig.findChildViewById(view, 2131362122);
                    if (ctaIcon != null) {
                        id = 2131362336;
                        ImageView iconView = (ImageView) AppConfig.findChildViewById(view, 2131362336);
                        if (iconView != null) {
                            id = 2131362461;
                            MaterialTextView iconText = (MaterialTextView) AppConfig.findChildViewById(view, 2131362461);
                            if (iconText != null) {
                                id = 2131362693;
                                LinearLayout primaryLayout = (LinearLayout) AppConfig.findChildViewById(view, 2131362693);
                                if (primaryLayout != null) {
                                    id = 2131362695;
                                    MaterialCardView primaryCard = (MaterialCardView) AppConfig.findChildViewById(view, 2131362695);
                                    if (primaryCard != null) {
                                        id = 2131362735;
                                        NavigationBar navigationBar = (NavigationBar) AppConfig.findChildViewById(view, 2131362735);
                                        if (navigationBar != null) {
                                            id = 2131363132;
                                            MaterialTextView titleText = (MaterialTextView) AppConfig.findChildViewById(view, 2131363132);
                                            if (titleText != null) {
                                                id = 2131363183;
                                                MaterialTextView labelText = (MaterialTextView) AppConfig.findChildViewById(view, 2131363183);
                                                if (labelText != null) {
                                                    id = 2131363186;
                                                    MaterialTextView subtitleText = (MaterialTextView) AppConfig.findChildViewById(view, 2131363186);
                                                    if (subtitleText != null) {
                                                        id = 2131363320;
                                                        LinearLayout quickLayout = (LinearLayout) AppConfig.findChildViewById(view, 2131363320);
                                                        if (quickLayout != null) {
                                                            id = 2131363322;
                                                            MaterialCardView quickCard = (MaterialCardView) AppConfig.findChildViewById(view, 2131363322);
                                                            if (quickCard != null) {
                                                                id = 2131363323;
                                                                MaterialTextView quickText = (MaterialTextView) AppConfig.findChildViewById(view, 2131363323);
                                                                if (quickText != null) {
                                                                    // The passed view must be a ConstraintLayout root or
                                                                    // this cast throws.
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
        // Looked up from the view's resources so the message shows a readable id name.
        String path = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(path));
    }

    // The premium plan rows (SettingsScreenBinding's item bindings) under the names the price
    // callback gives their texts: the plan's price line, and its monthly and weekly labels.

    public MaterialTextView getPriceText() {
        return primaryTitle;
    }

    public MaterialTextView getMonthlyLabel() {
        return primarySubtitle;
    }

    public MaterialTextView getWeeklyLabel() {
        return quickLabel;
    }
}
