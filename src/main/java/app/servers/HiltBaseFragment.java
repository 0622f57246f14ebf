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
 * Base fragment wiring a component manager and one-time field injection for ServerListFragment2.
 */
public abstract class HiltBaseFragment<B extends a_2, U, V extends BaseViewModel> extends BaseFragment<B, U, V> implements c_2 {
    public i_2 componentManager;
    public volatile g_2 componentHolder;
    public boolean rtl = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // Returns null only while detached and before the wrapper has been created; afterwards the
        // wrapped context is always returned.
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
        // A second attach to a different activity fails here, since the component is tied to the
        // first one.
        Oc.d_2.d(this.componentManager == null || g_2.c(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final Object a() {
        // Double-checked locking; componentHolder is volatile so other threads see a fully built
        // holder.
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
            // rtl is recorded from the raw context at the moment the wrapper is first created.
            this.rtl = a.a_2.b0(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injectionDone) {
            // Set before injecting so repeated onAttach calls inject only once.
            this.injectionDone = true;
            ((ServerListFragment2) this).interstitialAdsConfig = (InterstitialAdsConfig) ((FragmentComponent) ((SingletonsHolder) a())).appComponent.provider23.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context bound to this fragment's component instead of the raw
        // activity.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }
}
