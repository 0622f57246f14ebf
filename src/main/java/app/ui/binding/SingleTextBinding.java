/*
 * Pairs a root with one child and a tag. inflate builds the type 1 variant, where the single-text
 * layout's root is itself the text view, so both fields hold one object.
 */
package app.ui.binding;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SingleTextBinding implements ViewBinding {

    // Tells which layout variant this binding was created for.
    public final int type;

    public final View rootView;

    public final View childView;

    /**
     * The tag must match the root's class: 0 needs a ConstraintLayout, 1 a MaterialTextView and
     * any other value a LinearLayout, or getRoot throws ClassCastException.
     */
    public SingleTextBinding(View rootView, View childView, int type) {
        this.type = type;
        this.rootView = rootView;
        this.childView = childView;
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_single_text, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout root is not a MaterialTextView.
        MaterialTextView mtv = (MaterialTextView) root;
        return new SingleTextBinding(mtv, mtv, 1);
    }

    @Override
    public final View getRoot() {
        switch (this.type) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (MaterialTextView) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
