/*
 * Inflates the activity layout and keeps typed references to its ConstraintLayout root and the
 * fragment container inside it; getRoot hands the root back for use as the screen's content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import binding.BindingHolder;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;

/**
 * Holder for the activity layout's root and its fragment container.
 */
public final class FragmentHostBinding implements BindingHolder {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(@NonNull ConstraintLayout rootLayout, @NonNull FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

    /** Inflates the activity layout and looks up its fragment container. */
    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller decides where the root goes.
        View root = inflater.inflate(R.layout.activity_vpn, null, false);
        FragmentContainerView container = root.findViewById(R.id.nav_host_fragment);
        // A layout without the container fails here with the resource name in the message, rather
        // than later at a null reference.
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.nav_host_fragment));
        }
        // The root must be a ConstraintLayout; any other root type throws ClassCastException.
        return new FragmentHostBinding((ConstraintLayout) root, container);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
