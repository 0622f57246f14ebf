/*
 * Adapts a fragment callback into a Kotlin one-argument function that receives a boolean result.
 * Depending on kind, it either hands the result straight to the fragment or posts a
 * DialogActionCallback carrying it through runOnFragment.
 */
package app.connectionsuccess;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ActivityLaunchLambda implements Function1<Object, Object> {

    public final int kind;

    public final ConnectionSuccessFragment fragment;

    public ActivityLaunchLambda(ConnectionSuccessFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int selected = kind;
        // The argument must be a Boolean. Any other type fails the cast, and null fails unboxing.
        boolean it = (boolean) value;
        switch(selected) {
            case 0:
                fragment.onConnectionResult(it);
                return Unit.INSTANCE;
            case 1:
                com.bumptech.glide.ViewExtensions.runOnFragment(fragment, new DialogActionCallback(it, fragment, 0));
                return Unit.INSTANCE;
            default:
                com.bumptech.glide.ViewExtensions.runOnFragment(fragment, new DialogActionCallback(it, fragment, 1));
                return Unit.INSTANCE;
        }
    }
}
