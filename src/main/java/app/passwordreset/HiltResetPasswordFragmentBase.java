/*
 * Injects dependencies into the set-new-password fragment and gives it a wrapped context. On the
 * first attach, whichever onAttach overload runs first, a Hilt component from a lazily created
 * FragmentComponentManager is cast to ResetPasswordFragmentInjector. The injected flag keeps this
 * to once per instance. A FragmentContextWrapper around the base context is made once and served
 * by getContext. Layout inflaters are cloned onto a fresh wrapper, and ViewModel factories come
 * from DefaultViewModelFactories.
 */
package app.passwordreset;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import binding.BindingHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import hilt.FragmentComponentManager;
import hilt.FragmentContextWrapper;
import viewmodel.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.ResetPasswordFragment;

public abstract class HiltResetPasswordFragmentBase<B extends BindingHolder, U, V extends BaseViewModel> extends BaseFragment<B, U, V> implements GeneratedComponentManager {
    /**
     * Null until the first ensureContextWrapper call and not replaced afterwards, even if the
     * fragment is attached again.
     */
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Filled in together with the wrapper; true means getContext returns the wrapper even when the
     * fragment has no base context.
     */
    public boolean usesHiltContext = false;
    /**
     * A lock per instance, held only while the component manager is first created.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Attach fails with ClassCastException unless the component implements
            // ResetPasswordFragmentInjector and this object is a ResetPasswordFragment.
            ResetPasswordFragmentInjector injector = (ResetPasswordFragmentInjector) generatedComponent();
            ResetPasswordFragment fragment = (ResetPasswordFragment) (Object) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on a first attach or the same activity. A different activity triggers
        // IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ResetPasswordFragmentInjector injector = (ResetPasswordFragmentInjector) generatedComponent();
            ResetPasswordFragment fragment = (ResetPasswordFragment) (Object) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first read avoids locking on later calls; the second read inside the lock makes sure
        // only one manager is built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returning null here means a detached fragment never hands out a wrapper, unless
        // usesHiltContext is true.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained without an explicit factory get the factory built from the inherited
        // one here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper per call, so views inflated for this fragment resolve their context
        // through this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
