// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): Unity Ads' web view (not served) whose static a() is its window-insets step.
package com.unity3d.services.core.webview;

public class WebView {
    public static androidx.core.view.WindowInsetsCompat a(WebView target, android.view.View view, androidx.core.view.WindowInsetsCompat insets) { throw new UnsupportedOperationException("Unity Ads internals, not served"); }
}
