/*
 * Runnable that holds a ConnectFragment and its activity and runs one of two deferred actions. The
 * constructor that built it picks the action: the order (fragment, activity) sets kind 0, and the
 * order (activity, fragment) sets kind 1.
 */
package app.connect;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment;

public final class ConnectFragmentTask implements Runnable {
    /**
     * Only 0 or 1 is ever set; run treats any value other than 0 as kind 1.
     */
    public final int kind;
    public final ConnectFragment fragment;
    public final androidx.fragment.app.FragmentActivity activity;

    public ConnectFragmentTask(ConnectFragment fragment,
            androidx.fragment.app.FragmentActivity activity) {
        kind = 0;
        this.fragment = fragment;
        this.activity = activity;
    }

    public ConnectFragmentTask(androidx.fragment.app.FragmentActivity activity, ConnectFragment fragment) {
        kind = 1;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = kind;
        androidx.fragment.app.FragmentActivity context = activity;
        ConnectFragment thisConnectFragment = fragment;
        switch (i) {
        case 0:
            // Kind 0 builds a ConnectFragmentDialog with the constant 2 and hands it to
            // runOnFragment together with the fragment.
            ConnectFragmentDialog action = new ConnectFragmentDialog(thisConnectFragment, context, 2);
            com.bumptech.glide.ViewExtensions.runOnFragment(thisConnectFragment, action);
            break;
        default:
            // Kind 1 wraps the fragment in a ConnectFragmentAction with the constant 13 and passes
            // it, with the activity, to Ga.J_2.H.
            ConnectFragmentAction fragmentAction = new ConnectFragmentAction(thisConnectFragment, 13
            );
            Ga.J_2.H(context, fragmentAction);
        }
    }
}
