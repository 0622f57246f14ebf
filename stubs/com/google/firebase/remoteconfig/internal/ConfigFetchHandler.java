// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (firebase-config, not served; called from
// app/dispatch2/CallbackWrapper.kt): its fetch response type and the step after a fetched container is stored.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigFetchHandler {
    /** The step after a fetched container is stored; the fetch itself is Remote Config internals, not served. */
    public static Task<Object> b(FetchResponse response, ConfigContainer container) {
        throw new UnsupportedOperationException("Remote Config fetch internals, not served");
    }

    /** A fetch's response. */
    public static class FetchResponse {
    }
}
