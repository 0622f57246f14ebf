// Stands for an obfuscated material bottom-sheet dialog: g its sheet behavior, j the view insets are applied to, n the
// current edge-to-edge callback.
package R4;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class j extends Dialog {
    public BottomSheetBehavior<?> g;
    public View j;
    public i_2 n;

    public j(Context context) {
        super(context);
    }
}
