// Stand-in for com.google.android.gms.internal.ads.zzdyu (Google Mobile Ads internals, not served; called members only,
// written from the callers in ads/util/CommonUtils.kt): a recorder of named timestamps.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class zzdyu {
    private final Map<String, Long> times = new LinkedHashMap<>();

    /** Records timeMillis under label; a later record under the same label replaces it. */
    public synchronized void zzf(String label, long timeMillis) {
        times.put(label, timeMillis);
    }

    /** The recorded timestamps by label, in the order first recorded. */
    public synchronized Map<String, Long> getTimes() {
        return new LinkedHashMap<>(times);
    }
}
