/*
 * Holds the feedback screen's views as final fields that the constructor sets once. The binding
 * looks nothing up itself. It implements BindingHolder rather than ViewBinding, and its getRoot
 * override returns the outer ConstraintLayout as a View.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.widget.ImageButton;

import binding.BindingHolder;

import com.google.android.material.button.MaterialButton;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.SafeScrollView;

/**
 * Feedback screen binding (layout fragment_feedback), built by app.feedback.FeedbackBindingInflater
 * in the order it looks the views up: back, the topic buttons tv_ads_interruptions, tv_app_crashing,
 * tv_battery_drain, tv_binding, tv_connection_issues, tv_long_loading, tv_other, the scroll view that
 * holds the topic row, and the root. The screen names the buttons after the topic it sends; the three
 * whose layout names differ (battery drain, binding, long loading) stand for protocol, purchase and
 * missing location, in that order.
 */
public final class FeedbackBinding implements BindingHolder {

    public final ConstraintLayout rootView;

    public final ImageButton backButton;

    public final MaterialButton btnAds;

    public final MaterialButton btnAppCrashes;

    public final MaterialButton btnProtocol;

    public final MaterialButton btnPurchase;

    public final MaterialButton btnConnectivityIssue;

    public final MaterialButton btnMissServer;

    public final MaterialButton btnOther;

    public final SafeScrollView rgfItemsLayout;

    /**
     * Passed separately from rootView, and nothing here requires the two to be the same view. Code
     * that hides or restyles one should not assume the other changes with it.
     */
    public final ConstraintLayout rootFeedback;

    /**
     * Seven MaterialButton arguments come in a row, so their order must match the inflater's
     * lookup order; a swap compiles but sends the wrong topic. For example, the third argument,
     * btnProtocol, receives tv_battery_drain, and the sixth, btnMissServer, receives
     * tv_long_loading.
     */
    public FeedbackBinding(ConstraintLayout rootView, ImageButton backButton, MaterialButton btnAds, MaterialButton btnAppCrashes, MaterialButton btnProtocol, MaterialButton btnPurchase, MaterialButton btnConnectivityIssue, MaterialButton btnMissServer, MaterialButton btnOther, SafeScrollView rgfItemsLayout, ConstraintLayout rootFeedback) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnAds = btnAds;
        this.btnAppCrashes = btnAppCrashes;
        this.btnProtocol = btnProtocol;
        this.btnPurchase = btnPurchase;
        this.btnConnectivityIssue = btnConnectivityIssue;
        this.btnMissServer = btnMissServer;
        this.btnOther = btnOther;
        this.rgfItemsLayout = rgfItemsLayout;
        this.rootFeedback = rootFeedback;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
