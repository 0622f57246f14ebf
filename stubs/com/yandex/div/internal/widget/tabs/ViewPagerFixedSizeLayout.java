// Stand-in for com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout (Yandex DivKit view, not served): a plain layout; the project's code only asks it to lay out again.
package com.yandex.div.internal.widget.tabs;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Measures as a plain FrameLayout, with no height calculator.
 */
public class ViewPagerFixedSizeLayout extends FrameLayout {
    public ViewPagerFixedSizeLayout(Context context) {
        super(context);
    }

    /** Works out the pager height (nested type the project's code names). */
    public interface HeightCalculator {
    }
}
