/*
 * Single-method interface that applies a float value to a page view.
 */
package app.viewpager;

import android.view.View;

public interface PageTransformer {
    void transformPage(View view, float f);
}
