// Stands for an obfuscated material bottom-sheet edge-to-edge callback, made for a sheet view and its insets; e ties it
// to a window.
package R4;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class i_2 extends BottomSheetBehavior.BottomSheetCallback {
    private final View sheet;
    private final S.H0_2 insets;
    private Window window;

    public i_2(View sheet, S.H0_2 insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    public void e(Window window) {
        this.window = window;
    }

    /**
     * Empty here, unlike Material, which re-pads the sheet on state changes and slides.
     */
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
