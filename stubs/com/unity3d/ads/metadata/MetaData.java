// Stand-in for com.unity3d.ads.metadata.MetaData (Unity Ads SDK, not served): only the members the project's code calls.
// Values set are kept until commit(), which stores them where the SDK would read them (committed()).
package com.unity3d.ads.metadata;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class MetaData {
    private static final Map<String, Object> COMMITTED = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {}

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
        synchronized (COMMITTED) {
            COMMITTED.putAll(values);
        }
    }

    /** The values committed so far, across all MetaData objects. */
    public static Map<String, Object> committed() {
        synchronized (COMMITTED) {
            return new HashMap<>(COMMITTED);
        }
    }
}
