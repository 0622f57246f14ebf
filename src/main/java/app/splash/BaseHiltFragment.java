/*
 * Hilt-style fragment base that supplies a lazily built component, a wrapped context and a
 * view-model factory, and fills the splash fragment's ad fields on attach. Both onAttach overloads
 * first build the context wrapper through ensureInjector and then run injectSplashFields. That
 * method asks generatedComponent for the component, which is held by a lazily created
 * FragmentComponentManager. The wrapper and the manager are each created once and are then shared
 * by getContext, onGetLayoutInflater and injection.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ads.nativedialog.NativeAdDialogManager;

import interstitial.InterstitialAdsConfig;

import app.consent.AppComponent;
import app.consent.FragmentComponent;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

import binding.BindingHolder;

import dagger.hilt.internal.Preconditions;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.splash_fragment.SplashFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import hilt.FragmentComponentManager;
import hilt.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import viewmodel.DefaultViewModelFactories;

/**
 * Hilt base for the splash fragment: owns the component context and injects the
 * fragment's dependencies when it is attached.
 */
public abstract class BaseHiltFragment<B extends BindingHolder, U, V extends BaseViewModel> extends BaseFragment<B, U, V>
        implements GeneratedComponentManager {

    /**
     * Created on the first ensureInjector call from the fragment's base context and never replaced
     * afterwards; the Activity overload of onAttach checks each later activity against it.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean hasParentContext;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectSplashFields so that repeated attaches do not read the providers again.
     */
    public boolean injectionDone = false;

    public BaseHiltFragment() { hasParentContext = false; }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjector();
        injectSplashFields();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity: the wrapper from the first attach is kept, so
        // its activity must match the new one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjector();
        injectSplashFields();
    }

    // Fills the SplashFragment fields from the singleton component, once.
    public final void injectSplashFields() {
        if (injectionDone) return;
        // Set before the lookups, so a failure below is not retried on a later attach.
        injectionDone = true;
        SecondSessionBannerPlan injector = (SecondSessionBannerPlan) generatedComponent();
        // Works only when this instance is a SplashFragment; any other subclass fails this cast
        // with ClassCastException.
        SplashFragment fragment = (SplashFragment) this;
        AppComponent singletonCImpl = ((FragmentComponent) injector).appComponent;
        fragment.interstitialAdsConfig = (InterstitialAdsConfig) singletonCImpl.provider23.get();
        fragment.fullScreenNativeManager = (NativeAdDialogManager) singletonCImpl.provider26.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the fragment's context wrapper instead of the plain
        // activity context.
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() { return componentManager().generatedComponent(); }

    protected FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // builds the wrapper if needed and returns it.
        return super.getContext() == null && !hasParentContext ? null : componentContext();
    }

    public final void ensureInjector() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private FragmentContextWrapper componentContext() {
        ensureInjector();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories, which returns the factory
        // actually used.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
