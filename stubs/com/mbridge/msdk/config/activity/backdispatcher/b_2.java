// Stand-in for com.mbridge.msdk.config.activity.backdispatcher.b_2 (Mintegral SDK internals, not served): only the
// members the project's code calls; no SDK logic.
package com.mbridge.msdk.config.activity.backdispatcher;

public interface b_2 {
    void a();
}
