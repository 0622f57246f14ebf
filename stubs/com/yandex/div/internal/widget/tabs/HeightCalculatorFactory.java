// Stand-in for com.yandex.div.internal.widget.tabs.HeightCalculatorFactory (Yandex DivKit, not served): only the members the project's code calls; no SDK logic.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public interface HeightCalculatorFactory {
    interface MeasureTabHeightFn {
    }

    interface GetTabCountFn {
    }

    ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup group, MeasureTabHeightFn measureTabHeight, GetTabCountFn getTabCount);
}
