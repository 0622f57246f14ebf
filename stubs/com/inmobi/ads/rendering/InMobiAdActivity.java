// Stand-in for com.inmobi.ads.rendering.InMobiAdActivity (InMobi SDK, not served): only the members the project's
// code calls; no SDK logic.
package com.inmobi.ads.rendering;

public class InMobiAdActivity extends android.app.Activity {
    public static void a(InMobiAdActivity activity) {}
}
