/*
 * Supplies a fragment's injection plumbing: a context wrapper, a lazily built component manager, a
 * view-model factory and a fragment-bound inflater. Both onAttach overloads build the wrapper
 * first and then inject, so injection always finds a wrapper in place. Injection runs at most once
 * per instance and fills interstitialAdsConfig on the concrete ServerListFragment2 from the app
 * component.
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

public abstract class HiltBaseFragment<B extends ViewBinding, U, V extends BaseViewModel> extends BaseFragment<B, U, V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public boolean rtl = false;
    public final Object componentLock = new Object();
    /**
     * Set before the lookup, so even a lookup that throws is not repeated on a later attach.
     */
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // Before attach the host context is null and this returns null, unless rtl was set true
        // when the wrapper was built; then the wrapper is returned anyway.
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
        // A second attach must come from the activity the existing wrapper was built around; a
        // different activity fails this check.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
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
            // Only the first call builds the wrapper and reads rtl; later calls keep both, even if
            // the host context has changed.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.rtl = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injectionDone) {
            // The concrete instance must be a ServerListFragment2 and the component a
            // SingletonsHolder; otherwise the casts below throw ClassCastException.
            this.injectionDone = true;
            ((ServerListFragment2) this).interstitialAdsConfig = (InterstitialAdsConfig) ((FragmentComponent) ((SingletonsHolder) generatedComponent())).appComponent.provider23.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a fresh FragmentContextWrapper around the inflater, so views inflated
        // with it get this fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
