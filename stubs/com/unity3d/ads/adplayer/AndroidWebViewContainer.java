// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Unity Ads web view container (not served) whose static b() is its window-insets step.
package com.unity3d.ads.adplayer;

public class AndroidWebViewContainer {
    public static androidx.core.view.WindowInsetsCompat b(AndroidWebViewContainer target, android.view.View view, androidx.core.view.WindowInsetsCompat insets) { throw new UnsupportedOperationException("Unity Ads internals, not served"); }
}
