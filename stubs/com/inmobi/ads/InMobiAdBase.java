// Stand-in for what InMobi's ad types (InMobi SDK, not served) share: request extras, keywords and a bid-response load. There is
// no ad network behind it: a load ends in the load listener's failure callback with no fill, as the SDK's does when nothing fills.
package com.inmobi.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class InMobiAdBase {
    /** Hears the outcome of a load. */
    public interface LoadListener {
        void onAdLoadFailed(Object ad, String status);
    }

    public final Map<String, String> extras = new HashMap<>();
    public String keywords = "";
    public LoadListener loadListener;

    public void setExtras(Map<String, String> extras) {
        this.extras.clear();
        if (extras != null) this.extras.putAll(extras);
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /** Loads the ad of a bid response: nothing fills. */
    public void load(byte[] response) {
        LoadListener listener = loadListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(this, "NO_FILL"));
        }
    }
}
