/*
 * Supplies Hilt injection for ConnectionSuccessFragment. On attach it builds a wrapped context
 * once, then injects three ad-related dependencies once from a lazily created fragment component.
 * getContext and onGetLayoutInflater hand out that wrapped context, so views and view models
 * resolve through it. initContext reads super.getContext(), so it must run after super.onAttach
 * has set the base context.
 */
package app.connectionsuccess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.consent.AppComponent;
import app.consent.FragmentComponent;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment;

import interstitial.InterstitialAdsConfig;

import ads.nativedialog.NativeAdDialogManager;

import hilt.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import viewmodel.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import binding.BindingHolder;

import dagger.hilt.internal.Preconditions;

import app.adstate.AdController;

public abstract class BaseHiltFragment<B extends BindingHolder, U, V extends BaseViewModel> extends BaseFragment<B, U, V> implements GeneratedComponentManager {

	public FragmentContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public boolean contextWrapperReady = false;
	public final Object componentLock;
	public boolean injected;

	public BaseHiltFragment()
	{
		componentLock = new Object();
		injected = false;
	}

	public final void onAttach(final Context context) {
		super.onAttach(context);
		this.initContext();
		injectFragment();
	}

	public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		final FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
		boolean b;
		// Reattaching is accepted only for the same activity the existing wrapper was built on. A
		// different activity trips the state check below.
		if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
			b = true;
		} else {
			b = false;
		}
		Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContext();
		injectFragment();
	}

	@Override
	public final Object generatedComponent() {
		// This is double-checked locking. Because componentManager is volatile, a manager built
		// under the lock is visible to later unlocked reads, and the lock is only entered while it
		// is still null.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	public final Context getContext() {
		// Once detached this returns null, unless the flag set in initContext is true, in which
		// case the wrapper keeps being returned.
		if (super.getContext() == null && !this.contextWrapperReady) {
			return null;
		}
		this.initContext();
		return this.contextWrapper;
	}

	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initContext() {
		if (this.contextWrapper == null) {
			this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
			// The flag is computed only when the wrapper is first built, so it reflects the
			// context present at that first attach.
			this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void injectFragment() {
		if (!this.injected) {
			this.injected = true;
			final VpnServiceHolder injector = (VpnServiceHolder) generatedComponent();
			// This assumes the instance is a ConnectionSuccessFragment. The injected flag keeps a
			// second attach from replacing the three fields filled from app-level providers.
			final ConnectionSuccessFragment fragment = (ConnectionSuccessFragment) (Object) this;
			final AppComponent appComponent = ((FragmentComponent) injector).appComponent;
			fragment.interstitialAdsConfig = (InterstitialAdsConfig) appComponent.provider23.get();
			fragment.nativeAdDialogManager = (NativeAdDialogManager) appComponent.provider26.get();
			fragment.vpnTimeRewardAdManager = (AdController) appComponent.provider22.get();
		}
	}

	public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Cloning the inflater with a wrapper makes inflated views see this fragment's wrapped
		// context.
		return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
	}
}
