/*
 * Holder that keeps a final reference to one ConnectFragment so it can be passed as one object.
 */
package app.connect;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment;

public final class FragmentHolder {

    public final ConnectFragment fragment;
    public FragmentHolder(ConnectFragment fragment) {
        this.fragment = fragment;
    }
}
