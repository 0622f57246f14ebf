/*
 * Clears the search field when a finger lifts over its trailing drawable, resetting both the
 * visible text and the fragment's view-model search query.
 */
package app.servers;

import androidx.appcompat.widget.AppCompatEditText;
import app.ui.binding.MainScreenBinding;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment;

public final class SearchClearTouchListener implements View.OnTouchListener {
    public final MainScreenBinding binding;
    public final ServersFragment fragment;

    public SearchClearTouchListener(MainScreenBinding mainScreenBinding, ServersFragment serversFragment) {
        this.binding = mainScreenBinding;
        this.fragment = serversFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so the check runs once per tap, on release.
        if (motionEvent.getAction() == 1) {
            MainScreenBinding mainScreenBinding = this.binding;
            // The end compound drawable acts as the clear button.
            Drawable drawable = mainScreenBinding.appCompatEditText.getCompoundDrawables()[2];
            if (drawable != null) {
                AppCompatEditText appCompatEditText = mainScreenBinding.appCompatEditText;
                // Left edge of the icon: with width 600, paddingEnd 24 and a 48-pixel drawable it
                // is 528, so a release at raw x 540 clears and one at 500 does not.
                int clearIconStart = appCompatEditText.getWidth() - appCompatEditText.getPaddingEnd() - drawable.getBounds().width();
                if (motionEvent.getRawX() >= clearIconStart) {
                    appCompatEditText.setText("");
                    MutableStateFlow<String> searchQuery = this.fragment.getViewModel().getSearchQuery();
                    searchQuery.setValue("");
                    // True consumes the release; any other touch returns false so the field keeps
                    // its normal editing behaviour.
                    return true;
                }
            }
        }
        return false;
    }
}
