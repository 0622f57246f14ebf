/*
 * Runnable that, when run, builds a SplashDialogAction from the stored fragment and activity and
 * passes it with the fragment to ViewExtensions.runOnFragment.
 */
package app.splash;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.ViewExtensions;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment;

/**
 * Runnable that hands a SplashDialogAction to ViewExtensions.runOnFragment; mode picks the argument order.
 */
public final class SplashNavigationTask implements Runnable {
    public final int mode;
    /**
     * Holds a FragmentActivity, whatever the field name suggests.
     */
    public final FragmentActivity fragmentManager;
    public final SplashFragment fragment;

    public SplashNavigationTask(SplashFragment fragment, FragmentActivity fragmentActivity, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.fragmentManager = fragmentActivity;
    }

    @Override
    public final void run() {
        // Mode 0 passes the activity first; every other mode, not only 1, passes the fragment
        // first and so uses the other SplashDialogAction constructor.
        switch (mode) {
            case 0:
                ViewExtensions.runOnFragment(fragment, new SplashDialogAction(fragmentManager, fragment));
                return;
            default:
                ViewExtensions.runOnFragment(fragment, new SplashDialogAction(fragment, fragmentManager));
        }
    }
}
