/*
 * Binds a dialog layout's root, two text views and a divider. inflate looks them up by id and tags
 * the result 0, and getRoot returns the root for every tag.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Two-text layout binding: two text buttons (read as btnAllow and btnDeny) and an extra View.
 */
public final class TwoTextBinding implements ViewBinding {

    // Tells which layout variant this binding was created for.
    public final int type;

    public final ConstraintLayout rootView;

    public final View view;

    public final MaterialTextView btnAllow;

    public final MaterialTextView btnDeny;

    /**
     * The first text goes to btnAllow and the second to btnDeny, so argument order decides which
     * is which.
     */
    public TwoTextBinding(ConstraintLayout rootView, MaterialTextView textView, MaterialTextView textView2, View view, int type) {
        this.type = type;
        this.rootView = rootView;
        this.view = view;
        this.btnAllow = textView;
        this.btnDeny = textView2;
    }

    /** The allow/deny dialog (layout two_text_dialog). */
    public static TwoTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is used here for layout params; attachment is separate, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(com.valtavo.proxy.unblock.privatevpn.fastvpn.R.layout.two_text_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById is generic, so each child is cast to its parameter type. A missing id
        // leaves that field null rather than throwing, and a view of the wrong class throws
        // ClassCastException.
        return new TwoTextBinding((ConstraintLayout) root,
                root.findViewById(com.valtavo.proxy.unblock.privatevpn.fastvpn.R.id.btnAllow),
                root.findViewById(com.valtavo.proxy.unblock.privatevpn.fastvpn.R.id.btnDeny),
                root.findViewById(com.valtavo.proxy.unblock.privatevpn.fastvpn.R.id.divider), 0);
    }

    @Override
    public final View getRoot() {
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
