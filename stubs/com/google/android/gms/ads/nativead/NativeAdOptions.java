// Stand-in for Google Mobile Ads' NativeAdOptions (play-services-ads, not served here): only the members the project's code calls,
// with the SDK's constant values.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final int NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN = 0;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT = 3;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_SQUARE = 4;
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;

    /**
     * These are public fields here; the SDK keeps them private behind getters such as
     * getMediaAspectRatio.
     */
    public final int mediaAspectRatio;
    public final int adChoicesPlacement;
    public final boolean customMuteThisAdRequested;
    public final int swipeGestureDirection;
    public final boolean tapsAllowed;
    public final VideoOptions videoOptions;

    private NativeAdOptions(Builder builder) {
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.customMuteThisAdRequested = builder.customMuteThisAdRequested;
        this.swipeGestureDirection = builder.swipeGestureDirection;
        this.tapsAllowed = builder.tapsAllowed;
        this.videoOptions = builder.videoOptions;
    }

    public static final class Builder {
        private int mediaAspectRatio = NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN;
        private int adChoicesPlacement = ADCHOICES_TOP_RIGHT;
        private boolean customMuteThisAdRequested;
        private int swipeGestureDirection;
        private boolean tapsAllowed;
        private VideoOptions videoOptions;

        public Builder setMediaAspectRatio(int ratio) {
            this.mediaAspectRatio = ratio;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public Builder enableCustomClickGestureDirection(int direction, boolean tapsAllowed) {
            this.swipeGestureDirection = direction;
            this.tapsAllowed = tapsAllowed;
            return this;
        }

        public Builder setRequestCustomMuteThisAd(boolean requested) {
            this.customMuteThisAdRequested = requested;
            return this;
        }

        public Builder setVideoOptions(VideoOptions options) {
            this.videoOptions = options;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
