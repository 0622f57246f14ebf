/*
 * Sets up injection for a servers fragment: a context wrapper made on attach, a component manager
 * created once under a lock, a view-model factory and a fragment-bound inflater. Each onAttach
 * overload builds the wrapper before injecting, and injection runs at most once per instance,
 * pulling the interstitial config and native-ad dialog manager from the app component.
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
import app.consent.AppComponent;
import app.consent.FragmentComponent;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import ads.nativedialog.NativeAdDialogManager;
import interstitial.InterstitialAdsConfig;
import androidx.viewbinding.ViewBinding;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment;

public abstract class ServersHiltFragment<B extends ViewBinding, U, V extends BaseViewModel> extends BaseFragment<B, U, V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public volatile FragmentComponentManager componentHolder;
    public boolean rtl = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the activity already behind the wrapper; any other
        // activity fails this state check.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock after creation, and the inner
        // test stops two threads from both creating a manager.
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
    public final Context getContext() {
        // Without a host context this returns null unless rtl was set true when the wrapper was
        // built; then it still returns the wrapper.
        if (super.getContext() == null && !this.rtl) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.rtl = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injectionDone) {
            // Marked done before any lookup, so a failing provider is not retried on a later
            // attach.
            this.injectionDone = true;
            // These casts require the component to be a FirstConnectPlan and a FragmentComponent,
            // and this instance a ServersFragment; anything else throws ClassCastException.
            FirstConnectPlan entryPoint = (FirstConnectPlan) generatedComponent();
            ServersFragment serversFragment = (ServersFragment) this;
            AppComponent appComponent = ((FragmentComponent) entryPoint).appComponent;
            InterstitialAdsConfig interstitialAdsConfig = (InterstitialAdsConfig) appComponent.provider23.get();
            NativeAdDialogManager nativeAdDialogManager = (NativeAdDialogManager) appComponent.provider26.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
