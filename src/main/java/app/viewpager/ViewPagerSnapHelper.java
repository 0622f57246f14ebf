package app.viewpager;

import T1.L_2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Snap helper bound to one ViewPager2; snapping itself is left to the parent class.
 */
public final class ViewPagerSnapHelper extends L_2 {
    public final ViewPager2 viewPager;

    public ViewPagerSnapHelper(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }

    /**
     * The field read has no effect on the result.
     */
    public View findSnapView(androidx.recyclerview.widget.i_2 layoutManager) {
        // Only reads the field; the value is not used.
        Object state = this.viewPager.o.c;
        return super.findSnapView(layoutManager);
    }
}
