package app.connect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment;

import O9.c_2;

/**
 * Fragment base that wraps its context and injects its dependencies once on attach.
 */
public abstract class BaseConnectFragment<B extends androidx.viewbinding.ViewBinding, U, V extends BaseViewModel> extends BaseFragment<B, U, V> implements c_2 {
    public M9.i_2 contextWrapper;
    public boolean disableGetContext;
    public volatile M9.g_2 componentManager;
    public final Object componentLock;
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

    /**
     * Fails when a wrapper already exists for a different activity, since a retained fragment
     * would keep the old context.
     */
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        M9.i_2 wrapper = this.contextWrapper;
        boolean sameContext;
        if(wrapper != null && M9.g_2.c(wrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        Oc.d_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    /**
     * Lazy double-checked creation. The volatile field plus the lock yield one component manager
     * per fragment.
     */
    public final Object a() {
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new M9.g_2(this);
                }
            }
        }

        return this.componentManager.a();
    }

    /**
     * Returns null while detached unless disableGetContext is set. Otherwise the wrapper is
     * returned instead of the raw context.
     */
    public final Context getContext() {
        if(super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    public final androidx.lifecycle.r0_2 getDefaultViewModelProviderFactory() {
        return n3.a_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only once, so later attaches keep the first wrapper.
     */
    public final void initContextWrapper() {
        if(this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new M9.i_2(context, this);
            this.disableGetContext = a.a_2.b0(super.getContext());
        }

    }

    /**
     * The flag is set before injecting, so a second onAttach never injects again. The cast
     * requires this to be a ConnectFragment.
     */
    public final void injectIfNeeded() {
        if(!this.injected) {
            this.injected = true;
            HomePlan component = (HomePlan)this.a();
            ConnectFragment fragment = (ConnectFragment)this;
            Y6.r_2 singletonComponent = ((Y6.p_2)component).a;
            fragment.interstitialAdsConfig = (interstitial.InterstitialAdsConfig)singletonComponent.g.get();
            fragment.fullScreenNativeManager = (ads.nativedialog.NativeAdDialogManager)singletonComponent.m.get();
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper, so inflated views see the wrapped context.
        return inflater.cloneInContext(new M9.i_2(inflater, this));
    }
}
