// Stand-in for yads.pb_2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

import android.view.View;

public class pb_2 {
    /** The SDK's click handler for one of its views. */
    public static void a(pb_2 owner, r90 item, View clicked) {
    }
}
