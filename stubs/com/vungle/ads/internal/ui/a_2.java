// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a Vungle SDK internal whose static a() is a window-insets step.
package com.vungle.ads.internal.ui;

public class a_2 {
    public static androidx.core.view.WindowInsetsCompat a(a_2 target, android.view.View view, androidx.core.view.WindowInsetsCompat insets) { throw new UnsupportedOperationException("Vungle SDK internals, not served"); }
}
