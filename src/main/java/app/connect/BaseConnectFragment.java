/*
 * Ties a fragment to Dagger Hilt. On attach it wraps the host context and lazily builds one
 * component manager for each fragment. It then fills the ad-config and native-ad-dialog fields of
 * ConnectFragment once. Both onAttach overloads call initContextWrapper before injectIfNeeded, so
 * the wrapper exists before injection reads generatedComponent. getContext, layout inflation and
 * the default ViewModel factory all go through the same wrapper or component.
 */
package app.connect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseConnectFragment<B extends androidx.viewbinding.ViewBinding, U, V extends BaseViewModel> extends BaseFragment<B, U, V> implements GeneratedComponentManager {
    /**
     * Built on the first attach and reused after that, because initContextWrapper only builds it
     * while it is null.
     */
    public hilt.FragmentContextWrapper contextWrapper;
    /**
     * Read from Hilt's fragment getContext flag. When true, getContext keeps returning the wrapper
     * even after the base context becomes null.
     */
    public boolean disableGetContext;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager.
     */
    public volatile hilt.FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before the lookups run, so a second onAttach skips injection.
     */
    public boolean injected;

    public BaseConnectFragment() {
        this.disableGetContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        hilt.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameContext;
        // A null wrapper means this is the first attach, which always passes. On later attaches
        // the wrapper's activity must be the same instance, so a retained fragment attached to a
        // new activity fails the check.
        if(wrapper != null && hilt.FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each building a manager.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new hilt.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true, it returns the existing wrapper, since initContextWrapper does
        // nothing once one is set.
        if(super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates ViewModels, with the framework's default factory passed
        // as its delegate.
        return viewmodel.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if(this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new hilt.FragmentContextWrapper(context, this);
            // The flag is read from the same base context the wrapper was built on.
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final void injectIfNeeded() {
        if(!this.injected) {
            this.injected = true;
            HomePlan component = (HomePlan)this.generatedComponent();
            // Any concrete subclass must be a ConnectFragment; for any other subclass this cast
            // throws ClassCastException.
            ConnectFragment fragment = (ConnectFragment)this;
            // Both injected fields come from the app-level component, which is reached through the
            // fragment component.
            app.consent.AppComponent singletonComponent = ((app.consent.FragmentComponent)component).appComponent;
            fragment.interstitialAdsConfig = (interstitial.InterstitialAdsConfig)singletonComponent.provider23.get();
            fragment.fullScreenNativeManager = (ads.nativedialog.NativeAdDialogManager)singletonComponent.provider26.get();
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a fresh wrapper, so views inflated for this
        // fragment see its Hilt context.
        return inflater.cloneInContext(new hilt.FragmentContextWrapper(inflater, this));
    }
}
