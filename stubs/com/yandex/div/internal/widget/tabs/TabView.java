// Stand-in for com.yandex.div.internal.widget.tabs.TabView (Yandex DivKit tab view, not served): only the members the project's code calls; no SDK logic.
package com.yandex.div.internal.widget.tabs;

import android.view.View;

public class TabView {
    /** The tab view's own click handler (DivKit internals, not served). */
    public static void f(View view) {
    }
}
