/*
 * Base class with empty page callbacks, so subclasses override only the events they need.
 */
package app.viewpager;

public abstract class PageChangeCallback {
    public PageChangeCallback() {
    }

    public void onPageScrolled(int i, float f, int i1) {
    }


    public void onPageSelected(int i)
    {

    }
    public void onPageScrollStateChanged(int i) {

    }
}
