// Stands for an obfuscated androidx core listener for applied window insets.
package S;

import android.view.View;

public interface v_2 {
    H0_2 f(View view, H0_2 insets);
}
