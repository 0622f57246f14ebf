package app.servers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import M9.g_2;
import M9.i_2;
import O9.c_2;
import app.consent.AppComponent;
import app.consent.FragmentComponent;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import ads.nativedialog.NativeAdDialogManager;
import interstitial.InterstitialAdsConfig;
import o2.a_2;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment;

/**
 * Base fragment for ServersFragment with the same attach, component and lazy-wrapper rules as its
 * siblings.
 */
public abstract class ServersHiltFragment<B extends a_2, U, V extends BaseViewModel> extends BaseFragment<B, U, V> implements c_2 {
    public i_2 componentManager;
    public volatile g_2 componentHolder;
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
        // Guards against reattaching to another activity; the wrapper keeps the first context.
        Oc.d_2.d(this.componentManager == null || g_2.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object a() {
        // Holder creation is guarded by componentLock and re-checked so only one holder is ever
        // built.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new g_2(this);
                }
            }
        }
        return this.componentHolder.a();
    }

    @Override
    public final Context getContext() {
        // Null only when no base context exists and the wrapper was never created.
        if (super.getContext() == null && !this.rtl) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return n3.a_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once; later base-context changes do not replace it.
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.getContext(), this);
            this.rtl = a.a_2.b0(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injectionDone) {
            // The flag is set first so reentrant or repeated attaches skip injection.
            this.injectionDone = true;
            FirstConnectPlan entryPoint = (FirstConnectPlan) a();
            ServersFragment serversFragment = (ServersFragment) this;
            AppComponent appComponent = ((FragmentComponent) entryPoint).appComponent;
            // Both providers are resolved here, but the results stay in locals and are not stored
            // on the fragment.
            InterstitialAdsConfig interstitialAdsConfig = (InterstitialAdsConfig) appComponent.provider23.get();
            NativeAdDialogManager nativeAdDialogManager = (NativeAdDialogManager) appComponent.provider26.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }
}
