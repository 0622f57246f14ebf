// Stand-in for com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator (Yandex DivKit, not served): only the members the project's code calls; no SDK logic.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public class MaxCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
    /**
     * Drops its arguments, which DivKit's calculator keeps.
     */
    public MaxCardHeightCalculator(ViewGroup group, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeight, HeightCalculatorFactory.GetTabCountFn getTabCount) {}
}
