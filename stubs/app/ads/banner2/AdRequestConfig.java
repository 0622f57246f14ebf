// Stand-in for the next-gen Google Mobile Ads SDK's banner ad view (SDK internals under this package, not served): the
// container a loaded banner is put in, which keeps the banner and sizes itself to the banner's size in dp.
package app.ads.banner2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;

public class AdRequestConfig extends ads.config.AdRequestConfig {
    public BannerAd bannerAd;
    public AdSize adSize;

    public AdRequestConfig(Context context) {
        super(context);
    }

    public AdRequestConfig(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sizes this view to [adSize] (dp to px); without a size it wraps its content. */
    public void applyAdSize() {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize == null ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.round(adSize.getWidth() * density);
        int height = adSize == null ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.round(adSize.getHeight() * density);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
    }
}
