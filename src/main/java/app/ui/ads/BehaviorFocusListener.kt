/*
 * Only gaining focus acts; losing focus leaves the sheet in whatever state it is in, so closing
 * the keyboard does not collapse it.
 */
package app.ui.ads

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Reports focus on a sheet's search field to the sheet: while the field has focus (the keyboard is
 * up) the sheet is expanded, as ScrollAwareListener does on a scroll.
 */
class BehaviorFocusListener(
    private val behavior: BottomSheetBehavior<*>,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
