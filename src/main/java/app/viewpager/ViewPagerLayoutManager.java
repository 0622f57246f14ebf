package app.viewpager;

import T1.h0_2;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Vertical LinearLayoutManager (orientation 1) that defers accessibility, extent and focus
 * behaviour to the owning ViewPager2.
 */
public final class ViewPagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 viewPager;

    public ViewPagerLayoutManager(ViewPager2 viewPager2) {
        super(1);
        this.viewPager = viewPager2;
    }

    public void onInitializeAccessibilityNodeInfo(androidx.recyclerview.widget.k recycler, h0_2 state, T.i_2 info) {
        super.onInitializeAccessibilityNodeInfo(recycler, state, info);
        this.viewPager.u.getClass();
    }

    public void onInitializeAccessibilityNodeInfoForItem(androidx.recyclerview.widget.k recycler, h0_2 state, View view, T.i_2 info) {
        int right;
        int pageTo;
        ViewPager2 viewPager2 = (ViewPager2) this.viewPager.u.e;
        // The item position goes into the first slot for orientation 1 and into the third for orientation 0.
        if (viewPager2.getOrientation() == 1) {
            right = viewPager2.h.getPosition(view);
            pageTo = 0;
        }
        else {
            pageTo = viewPager2.h.getPosition(view);
            right = 0;
        }
        // Builds the item info with a span of 1 for both row and column, so each page is one cell.
        info.j(T.h_2.a(right, 1, pageTo, 1, false, false));
    }

    public boolean performAccessibilityAction(androidx.recyclerview.widget.k recycler, h0_2 state, int action, Bundle bundle) {
        this.viewPager.u.getClass();
        return super.performAccessibilityAction(recycler, state, action, bundle);
    }

    /**
     * With a limit of -1, the default extents are used. Otherwise each side gets limit pages, e.g.
     * a page size of 1080 and a limit of 2 give 2160 before and after.
     */
    public void c(h0_2 state, int[] extents) {
        ViewPager2 viewPager2 = this.viewPager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        if (offscreenPageLimit == -1) {
            super.c(state, extents);
            return;
        }
        int pageSize = viewPager2.getPageSize() * offscreenPageLimit;
        extents[0] = pageSize;
        extents[1] = pageSize;
    }

    /**
     * Always false, so a focused child never scrolls the pager by itself.
     */
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return false;
    }
}
