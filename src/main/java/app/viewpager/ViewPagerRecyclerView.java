/*
 * RecyclerView that hosts ViewPager2 pages. It drops touch input while the pager has user input
 * turned off, and it reports accessibility events as if they came from the pager.
 */
package app.viewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerRecyclerView extends RecyclerView {
     public final ViewPager2 viewPager;
     public ViewPagerRecyclerView(ViewPager2 viewPager2, Context context) {
        super(context, null);
        this.viewPager = viewPager2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // With input off, both intercepting and handling touches return false, so a drag cannot
        // move pages.
        if (this.viewPager.isUserInputEnabled()) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.viewPager.isUserInputEnabled()) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        this.viewPager.getClass();
        return super.getAccessibilityClassName();
    }

    
    public void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        // The from and to indexes are both the current item, so the event covers a single page.
        accessibilityEvent.setFromIndex(this.viewPager.getCurrentItem());
        accessibilityEvent.setToIndex(this.viewPager.getCurrentItem());
        // The pager as source and the ViewPager class name make accessibility services see the
        // pager, not the inner list.
        accessibilityEvent.setSource(this.viewPager);
        accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
    }
}
