/*
 * Holds the views of one screen: a constraint-layout root plus frames, images, a text view, a
 * card, an edit field, a pager, tabs, a linear layout and a banner ad view. The constructor fills
 * every final field once, and getRoot hands back the root; no other logic runs here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.yandex.mobile.ads.banner.BannerAdView;

public final class MainScreenBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout frameLayout;

    public final FrameLayout frameLayout2;

    public final ImageView imageView;

    public final TextView textView;

    public final MaterialCardView materialCardView;

    public final AppCompatEditText appCompatEditText;

    public final ImageView imageView2;

    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;

    public final LinearLayout linearLayout;

    public final BannerAdView bannerAdView;

    /**
     * Parameters are positional and several share a type (two FrameLayouts, two ImageViews), so
     * swapping two of them still compiles but binds the wrong views. Keep the argument order in
     * step with the field names.
     */
    public MainScreenBinding(ConstraintLayout rootView, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, TextView textView, MaterialCardView materialCardView, AppCompatEditText appCompatEditText, ImageView imageView2, ViewPager2 viewPager, TabLayout tabLayout, LinearLayout linearLayout, BannerAdView bannerAdView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.imageView = imageView;
        this.textView = textView;
        this.materialCardView = materialCardView;
        this.appCompatEditText = appCompatEditText;
        this.imageView2 = imageView2;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.linearLayout = linearLayout;
        this.bannerAdView = bannerAdView;
    }

    @Override
    public final View getRoot() {
        // Returns the root passed to the constructor, whatever else was bound.
        return this.rootView;
    }
}
