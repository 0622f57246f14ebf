/*
 * PagerSnapHelper bound to a ViewPager2; the snap view comes from the base class's findSnapView.
 */
package app.viewpager;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends PagerSnapHelper {
    public final ViewPager2 viewPager;

    public ViewPagerSnapHelper(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }

    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Only reads the field; the value is not used.
        Object state = this.viewPager.isFakeDragging();
        return super.findSnapView(layoutManager);
    }
}
