/*
 * Pairs a root container with the single text view that holds the form's submitted value. The form
 * and the picker sheet therefore read and overwrite one shared view, not separate copies. @NonNull
 * marks both views as required when the binding is built.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the connectivity feedback form: messageText holds the text the form submits, which the
 * server picker sheet also shows as the current choice and overwrites with the picked one.
 */
public final class FeedbackFormBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final TextView messageText;

    public FeedbackFormBinding(@NonNull ViewGroup rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
