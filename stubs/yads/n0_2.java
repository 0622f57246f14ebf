// Stand-in for yads.n0_2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

import android.view.View;

public class n0_2 {
    /** The SDK's click handler for one of its views. */
    public static void a(n0_2 owner, u90 item, View clicked) {
    }
}
