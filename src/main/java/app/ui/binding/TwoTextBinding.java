package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Two-text layout binding; of the child views only the extra View is kept, the text views are
 * dropped.
 */
public final class TwoTextBinding implements ViewBinding {

    // Tells which layout variant this binding was created for.
    public final int type;

    public final ConstraintLayout rootView;

    public final View view;

    public TwoTextBinding(ConstraintLayout rootView, MaterialTextView textView, MaterialTextView textView2, View view, int type) {
        this.type = type;
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        // All branches, including unknown types, return rootView.
        switch (this.type) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            case 3:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
