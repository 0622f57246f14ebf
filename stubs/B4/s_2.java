// Stand-in for B4.s_2, an R8-renamed type of the next-gen Google Mobile Ads SDK (not served): a native ad image.
package B4;

import android.graphics.drawable.Drawable;

public interface s_2 {
    Drawable getDrawable();
}
