// Stand-in for Guava's base.Preconditions under a renamed name (R8-merged): only the member the project's code calls, handing on to the served class.
package app.theme;

import com.google.common.base.Preconditions;

public final class ThemeAttrColors {
    private ThemeAttrColors() {
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }
}
