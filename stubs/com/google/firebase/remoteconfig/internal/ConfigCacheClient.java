// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (firebase-config, not served): only the
// member the project's code calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    /** The step after a config is written to disk: hands the written container on. */
    public static Task<ConfigContainer> a(ConfigCacheClient client, boolean updateInMemory, ConfigContainer container, Void unused) {
        return Tasks.forResult(container);
    }
}
