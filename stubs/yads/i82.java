// Stand-in for yads.i82 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

import android.view.View;
import android.widget.CheckBox;

public class i82 {
    /** The SDK's click handler for a check box in its views. */
    public static void a(i82 owner, CheckBox checkBox, View clicked) {
    }
}
