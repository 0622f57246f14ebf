// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Vungle SDK internal video transform listener.
package com.vungle.ads.internal.ui.view;

public interface g_2 {
    void onVideoTransformed(float x, float y);
}
