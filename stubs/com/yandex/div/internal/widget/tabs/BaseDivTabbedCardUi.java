// Stand-in for com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi (Yandex DivKit tabbed card, not served): the project's code only holds a reference to it.
package com.yandex.div.internal.widget.tabs;

public class BaseDivTabbedCardUi {
}
