/*
 * Stands in for several root-only layouts told apart by an int tag. Each constructor keeps just
 * the root and the tag, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextLayoutBinding implements ViewBinding {

    // Tells which layout variant this binding was created for.
    public final int type;

    public final ConstraintLayout rootView;

    /**
     * The child views passed to this and the next two constructors are not stored; only rootView
     * and type can be read afterwards.
     */
    public TextLayoutBinding(ConstraintLayout rootView, TextView textView, TextView textView2, int type) {
        this.type = type;
        this.rootView = rootView;
    }

    public TextLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView, ImageView imageView, TextView textView, int type) {
        this.type = type;
        this.rootView = rootView;
    }

    public TextLayoutBinding(ConstraintLayout rootView, MaterialTextView materialTextView, int type) {
        this.type = type;
        this.rootView = rootView;
    }

    /**
     * Fixes the tag at 7, the one variant whose tag the caller does not choose.
     */
    public TextLayoutBinding(ConstraintLayout rootView) {
        this.type = 7;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        // Tags 0 to 7 get their own branches, but every branch returns the same root, so the tag
        // changes nothing here.
        switch (this.type) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            case 3:
                return this.rootView;
            case 4:
                return this.rootView;
            case 5:
                return this.rootView;
            case 6:
                return this.rootView;
            case 7:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
