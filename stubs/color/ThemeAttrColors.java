// Stand-in for Material's color.MaterialColors under a renamed name (R8-merged): only the members the project's code calls, handing on to the served class.
package color;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class ThemeAttrColors {
    private ThemeAttrColors() {
    }

    /** The color the view's theme gives the attribute. */
    public static int resolveColor(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    /** The overlay color at the given alpha composited over the background color. */
    public static int layer(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
