// Stand-in for com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi (Yandex DivKit tabbed card, not served): the project's code only holds a reference to it, and app/dispatch3/RunnableWrapper.kt is its Input (the tabs it shows).
package com.yandex.div.internal.widget.tabs;

public class BaseDivTabbedCardUi {
    /** What the card shows: its tabs. */
    public interface Input<T> {
        java.util.List<T> getTabs();
    }
}
