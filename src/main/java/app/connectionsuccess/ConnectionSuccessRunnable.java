/*
 * Runnable that picks one of three fragment actions by kind. Kind 0 posts ConnectionActions
 * variant 3 through runOnFragment, kind 1 reports a successful connection, and any other kind
 * opens the premium dialog wired to ConnectionActions variant 6.
 */
package app.connectionsuccess;

import app.common.RepeatOnLifecycleHelper;
import app.connect.ProviderFactory;

import androidx.fragment.app.FragmentActivity;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment;

public final class ConnectionSuccessRunnable implements Runnable
{
	public final ConnectionSuccessFragment fragment;
	public final int kind;

	public ConnectionSuccessRunnable(final ConnectionSuccessFragment fragment, final int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	public final void run() {
		switch (kind) {
			case 0:
				com.bumptech.glide.ViewExtensions.runOnFragment(this.fragment, new ConnectionActions(this.fragment, 3));
				break;
			case 1:
				this.fragment.onConnectionResult(true);
				break;
			default:
				final ConnectionSuccessFragment fragment = this.fragment;
				final FragmentActivity activity = fragment.getActivity();
				// When the fragment is not attached to an activity, nothing happens and no dialog
				// is shown.
				if (activity != null) {
					RepeatOnLifecycleHelper.showPremiumDialog(activity, (kotlin.jvm.functions.Function0) new ConnectionActions(fragment, 6), new ProviderFactory(1));
				}
		}
	}
}
