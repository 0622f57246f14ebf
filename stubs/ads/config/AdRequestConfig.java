// Stand-in for the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads.mobile.sdk, not served): the banner ad view, which
// this tree names ads.config.AdRequestConfig: the container a loaded banner is put in; a plain FrameLayout here.
package ads.config;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdRequestConfig extends FrameLayout {
    public AdRequestConfig(Context context) {
        super(context);
    }

    public AdRequestConfig(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
