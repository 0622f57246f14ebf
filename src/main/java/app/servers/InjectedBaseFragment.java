/*
 * Gives a ServerListFragment its injection setup: a context wrapper made on attach, a component
 * manager created once, a view-model factory and an inflater tied to the fragment. Each onAttach
 * overload builds the wrapper and then injects, so the component is read only after the wrapper
 * exists. Injection happens once per instance and sets interstitialAdsConfig from the app
 * component's provider.
 */
package app.servers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import hilt.FragmentComponentManager;
import hilt.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import viewmodel.DefaultViewModelFactories;
import app.consent.FragmentComponent;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import interstitial.InterstitialAdsConfig;
import androidx.viewbinding.ViewBinding;

public abstract class InjectedBaseFragment<B extends ViewBinding, U, V extends BaseViewModel> extends BaseFragment<B, U, V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    /**
     * Volatile because generatedComponent reads it outside the lock; without it another thread
     * could see a half-built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public boolean rtl = false;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before the provider is called, so a failing lookup is never retried.
     */
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // Null while detached, unless the rtl flag captured with the wrapper is true, in which
        // case the wrapper is still handed out.
        if (super.getContext() == null && !this.rtl) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the wrapper's activity is this same activity;
        // retaining the fragment across activities fails here.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked test skips the lock once the manager exists, the locked
        // test stops two threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            // Read once, alongside the first wrapper, from whatever host context is current then.
            this.rtl = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injectionDone) {
            // Requires this to be a ServerListFragment and the component a FragmentEntryPoint and
            // FragmentComponent; a mismatch throws ClassCastException.
            this.injectionDone = true;
            ((ServerListFragment) this).interstitialAdsConfig = (InterstitialAdsConfig) ((FragmentComponent) ((FragmentEntryPoint) generatedComponent())).appComponent.provider23.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper per call binds inflated views to this fragment's context rather than the
        // bare host one.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
