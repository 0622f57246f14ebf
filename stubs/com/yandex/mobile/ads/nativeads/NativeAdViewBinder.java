// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): which views of a NativeAdView show which asset of a native ad.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class NativeAdViewBinder {
    private final NativeAdView nativeAdView;
    private final TextView titleView;
    private final TextView bodyView;
    private final TextView callToActionView;
    private final ImageView iconView;
    private final MediaView mediaView;
    private final TextView sponsoredView;
    private final TextView priceView;
    private final TextView domainView;
    private final View ratingView;

    private NativeAdViewBinder(Builder b) {
        nativeAdView = b.nativeAdView;
        titleView = b.titleView;
        bodyView = b.bodyView;
        callToActionView = b.callToActionView;
        iconView = b.iconView;
        mediaView = b.mediaView;
        sponsoredView = b.sponsoredView;
        priceView = b.priceView;
        domainView = b.domainView;
        ratingView = b.ratingView;
    }

    /**
     * Only the container can be read back. The other views are kept but never read, while the SDK
     * binder exposes each one for binding.
     */
    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public static final class Builder {
        private final NativeAdView nativeAdView;
        private TextView titleView;
        private TextView bodyView;
        private TextView callToActionView;
        private ImageView iconView;
        private MediaView mediaView;
        private TextView sponsoredView;
        private TextView priceView;
        private TextView domainView;
        private View ratingView;

        public Builder(NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        public Builder setTitleView(TextView view) { titleView = view; return this; }

        public Builder setBodyView(TextView view) { bodyView = view; return this; }

        public Builder setCallToActionView(TextView view) { callToActionView = view; return this; }

        public Builder setIconView(ImageView view) { iconView = view; return this; }

        public Builder setMediaView(MediaView view) { mediaView = view; return this; }

        public Builder setSponsoredView(TextView view) { sponsoredView = view; return this; }

        public Builder setPriceView(TextView view) { priceView = view; return this; }

        public Builder setDomainView(TextView view) { domainView = view; return this; }

        public Builder setRatingView(View view) { ratingView = view; return this; }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
