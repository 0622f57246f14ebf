/*
 * LinearLayoutManager for the RecyclerView inside a ViewPager2. It reports each item to
 * accessibility as a collection item, and it sizes off-screen layout from the pager's offscreen
 * page limit. It also refuses requests to scroll a child rectangle into view. Every override reads
 * the pager it was built with.
 */
package app.viewpager;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 viewPager;

    public ViewPagerLayoutManager(ViewPager2 viewPager2) {
        // Starts with orientation 1 (vertical) and no reversed layout.
        super(viewPager2.getContext(), 1, false);
        this.viewPager = viewPager2;
    }

    public void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler, RecyclerView.State state, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(recycler, state, info);
        this.viewPager.getClass();
    }

    public void onInitializeAccessibilityNodeInfoForItem(RecyclerView.Recycler recycler, RecyclerView.State state, View view, AccessibilityNodeInfoCompat info) {
        int right;
        int pageTo;
        ViewPager2 viewPager2 = this.viewPager;
        // The item position goes into the first slot for orientation 1 and into the third for orientation 0.
        if (viewPager2.getOrientation() == 1) {
            right = getPosition(view);
            pageTo = 0;
        }
        else {
            pageTo = getPosition(view);
            right = 0;
        }
        // Both spans are 1, and the item is neither a heading nor selected. Example: page 3 of a
        // vertical pager gives row index 3 and column index 0.
        info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(right, 1, pageTo, 1, false, false));
    }

    public boolean performAccessibilityAction(RecyclerView.Recycler recycler, RecyclerView.State state, int action, Bundle bundle) {
        this.viewPager.getClass();
        return super.performAccessibilityAction(recycler, state, action, bundle);
    }

    public void calculateExtraLayoutSpace(RecyclerView.State state, int[] extents) {
        ViewPager2 viewPager2 = this.viewPager;
        int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
        // -1 means no limit is set, so RecyclerView's default extra space applies.
        if (offscreenPageLimit == -1) {
            super.calculateExtraLayoutSpace(state, extents);
            return;
        }
        // Example: a 1080 px wide horizontal pager with 24 px padding on each side and a limit of
        // 2 gets (1080 - 48) * 2 = 2064 px of extra space at both the start and the end.
        int pageSize = getPageSize() * offscreenPageLimit;
        extents[0] = pageSize;
        extents[1] = pageSize;
    }

    // Page size as ViewPager2 measures it: the pager's extent along its orientation, less padding.
    private int getPageSize() {
        return getOrientation() == 0 ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public boolean requestChildRectangleOnScreen(RecyclerView parent, View view, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Returning false stops RecyclerView from scrolling to bring a focused or requested child
        // into view.
        return false;
    }
}
