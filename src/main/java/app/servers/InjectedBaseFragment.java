package app.servers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import M9.g_2;
import M9.i_2;
import O9.c_2;
import app.consent.FragmentComponent;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import interstitial.InterstitialAdsConfig;
import o2.a_2;

/**
 * Base fragment that injects ServerListFragment's interstitial config through FragmentEntryPoint.
 */
public abstract class InjectedBaseFragment<B extends a_2, U, V extends BaseViewModel> extends BaseFragment<B, U, V> implements c_2 {
    public i_2 componentManager;
    public volatile g_2 componentHolder;
    public boolean rtl = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // Stays null until attached or until a wrapper exists.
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
        // Throws when attached again to a different activity than the wrapped one.
        Oc.d_2.d(this.componentManager == null || g_2.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object a() {
        // Lazy holder creation; the volatile read avoids locking after the first call.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return n3.a_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.getContext(), this);
            // rtl is captured once alongside the wrapper.
            this.rtl = a.a_2.b0(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injectionDone) {
            // Marks injection done before reading the provider, so it runs at most once per
            // instance.
            this.injectionDone = true;
            ((ServerListFragment) this).interstitialAdsConfig = (InterstitialAdsConfig) ((FragmentComponent) ((FragmentEntryPoint) a())).appComponent.provider23.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layout inflation uses a context clone tied to this fragment's component.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }
}
