/*
 * Holder for the tabbed card UI it is constructed with, declared as both the tab-height measuring
 * and tab-counting function of the height calculator factory.
 */
package app.ui.tabs;

import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;

public final class TabsHeightCalculator implements HeightCalculatorFactory.MeasureTabHeightFn, HeightCalculatorFactory.GetTabCountFn {

    public final BaseDivTabbedCardUi tabbedCardUi;

    public TabsHeightCalculator(BaseDivTabbedCardUi tabbedCardUi) {
        this.tabbedCardUi = tabbedCardUi;
    }
}
