/*
 * Holds the connection success screen's views for the screen and its actions. Inflation goes to a
 * shared InflateBindingFunction instance, so no views are looked up here. The static inflate keeps
 * the usual binding entry point while the lookups live in one place, and the constructor only
 * stores. getIpAddress gives the loading text a second name, so writes through either name reach
 * the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.connectionsuccess.InflateBindingFunction;
import com.google.android.material.button.MaterialButton;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button.ShimmerMaterialButton;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * Connection success screen (layout fragment_connection_success). The views and their order are
 * the ones InflateBindingFunction looks up and passes; the field names are the ones the screen and
 * its actions use, paired with those views by type and role (ad container, rating buttons, add-time
 * shimmer button, region flag/country/city, clock with time/remaining/speeds, menu, disconnect,
 * subscription button, rating layout, Yandex banner). The root is passed twice, as the root and as
 * rootSuccessful.
 */
public final class FragmentSuccessfulConnectionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout adContainer;

    public final LinearLayout lAdsContainer;

    public final MaterialButton btnDislike;

    /**
     * Typed as ShimmerMaterialButton rather than MaterialButton, so the inflating code must pass
     * that subclass.
     */
    public final ShimmerMaterialButton btnHours;

    public final MaterialButton btnLike;

    public final ImageView imgRegion;

    public final TextView tvServerCountry;

    public final ConstraintLayout clClock;

    public final ImageButton imgMenu;

    public final ImageView disconnect;

    public final ImageButton imgSubscription;

    public final TextView tvDisconnect;

    public final ConstraintLayout ratingLayout;

    public final ConstraintLayout regionLayout;

    public final TextView serverLocation;

    /**
     * This is the same object as rootView, so changes made through either name apply to one view.
     */
    public final ConstraintLayout rootSuccessful;

    public final TextView time;

    public final TextView remaining;

    public final AppCompatTextView tvSpeed;

    public final AppCompatTextView tvUploadSpeed;

    public final TextView lnServerLoading;

    public final BannerAdView yandexBanner;

    /** The server's address line under the name the dispatch runnable (kind 3) fills: the loading text view. */
    public TextView getIpAddress() {
        // Returns lnServerLoading itself, not a copy, so address text set through this getter
        // replaces the loading text that field shows.
        return lnServerLoading;
    }

    /**
     * The twenty-three parameters repeat types such as TextView, ConstraintLayout, ImageButton and
     * MaterialButton, and must line up with what InflateBindingFunction passes. A shift still
     * compiles but wires views wrongly; for example, time's text could land in remaining.
     */
    public FragmentSuccessfulConnectionBinding(ConstraintLayout rootView, FrameLayout adContainer, LinearLayout lAdsContainer, MaterialButton btnDislike, ShimmerMaterialButton btnHours, MaterialButton btnLike, ImageView imgRegion, TextView tvServerCountry, ConstraintLayout clClock, ImageButton imgMenu, ImageView disconnect, ImageButton imgSubscription, TextView tvDisconnect, ConstraintLayout ratingLayout, ConstraintLayout regionLayout, TextView serverLocation, ConstraintLayout rootSuccessful, TextView time, TextView remaining, AppCompatTextView tvSpeed, AppCompatTextView tvUploadSpeed, TextView lnServerLoading, BannerAdView yandexBanner) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.lAdsContainer = lAdsContainer;
        this.btnDislike = btnDislike;
        this.btnHours = btnHours;
        this.btnLike = btnLike;
        this.imgRegion = imgRegion;
        this.tvServerCountry = tvServerCountry;
        this.clClock = clClock;
        this.imgMenu = imgMenu;
        this.disconnect = disconnect;
        this.imgSubscription = imgSubscription;
        this.tvDisconnect = tvDisconnect;
        this.ratingLayout = ratingLayout;
        this.regionLayout = regionLayout;
        this.serverLocation = serverLocation;
        this.rootSuccessful = rootSuccessful;
        this.time = time;
        this.remaining = remaining;
        this.tvSpeed = tvSpeed;
        this.tvUploadSpeed = tvUploadSpeed;
        this.lnServerLoading = lnServerLoading;
        this.yandexBanner = yandexBanner;
    }

    /**
     * Delegates to the instance reached through the companion's getINSTANCE and returns its result
     * unchanged. parent and attachToParent are forwarded as given, so their handling is decided by
     * that function.
     */
    public static FragmentSuccessfulConnectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return InflateBindingFunction.Companion.getINSTANCE().invoke(inflater, parent, attachToParent);
    }

    /**
     * The covariant return lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
