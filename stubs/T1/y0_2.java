// Stands for an obfuscated list layout bounds-check callback: R child at an index, o parent start, L parent end, i and
// U a child's start and end.
package T1;

import android.view.View;

public interface y0_2 {
    View R(int index);

    int o();

    int L();

    int i(View view);

    int U(View view);
}
