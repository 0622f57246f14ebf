/*
 * Click listener that forwards every clicked view to a static TabView method.
 */
package app.ui.tabs;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

public final class TabClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        TabView.f(view);
    }
}
