/*
 * Hilt-style base for a settings fragment that wraps its context, builds its component lazily and
 * injects dependencies once. Either onAttach overload sets up the context wrapper and then
 * injects, so the wrapper exists before injection and later calls reuse it. getContext and
 * onGetLayoutInflater hand out Hilt-aware contexts. The default view model factory is routed
 * through Hilt's factory helper.
 */
package app.settings.lambda;

import app.consent.FragmentComponent;
import app.consent.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import app.ui.BaseViewModel;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.settings_fragment.SettingsFragment;

import ads.nativedialog.NativeAdDialogManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import hilt.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import interstitial.InterstitialAdsConfig;

import viewmodel.DefaultViewModelFactories;

public abstract class HiltFragmentBase<B extends binding.BindingHolder, U, V extends BaseViewModel> extends BaseFragment<B, U, V> implements GeneratedComponentManager {
    // Context wrapper handed out by getContext().
    public FragmentContextWrapper contextWrapper;

    // Whether getContext() keeps returning the wrapper once the fragment is detached.
    public boolean wrapperRequired;

    public volatile FragmentComponentManager generatedComponent;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the library flag did not ask for the
        // wrapper to persist; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !wrapperRequired) {
            return null;

        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures only one manager is built even when
        // threads race; once it is set, the unlocked read skips the lock.
        if (generatedComponent == null) {
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper and the flag are both set only once, from the host context present at the
        // first call.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            wrapperRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper wrapper = contextWrapper;
        // Rejects reattachment to an activity other than the one the existing wrapper belongs to;
        // a first attach passes because the wrapper is still null.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapping the inflater, so they resolve
        // dependencies through the fragment's component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void injectFragment() {
        // The flag limits injection to one run even though both onAttach overloads call this
        // method.
        if (!injected) {
            injected = true;
            Disconnect injector = (Disconnect) generatedComponent();
            // The cast requires the concrete fragment to be a SettingsFragment; its two fields are
            // then filled from app-level providers.
            SettingsFragment fragment = (SettingsFragment) (Object) this;
            AppComponent appComponent = ((FragmentComponent) injector).appComponent;
            fragment.interstitialAdsConfig = (InterstitialAdsConfig) appComponent.provider23.get();
            fragment.fullScreenNativeManager = (NativeAdDialogManager) appComponent.provider26.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's factory helper as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
