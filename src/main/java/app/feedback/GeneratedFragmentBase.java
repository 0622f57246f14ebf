/*
 * Base class for the feedback fragment that connects it to Hilt. The fragment's context is wrapped
 * in a FragmentContextWrapper, and view-model and layout-inflater creation go through Hilt-aware
 * factories. initContext, getContext and both onAttach overloads share componentManagerHolder,
 * which is built once and then reused. The component manager is created lazily under a lock on the
 * first generatedComponent call, and the injected flag limits the attach-time injection block to
 * one run.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment.FeedBackFragment;

import app.consent.FragmentComponent;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

import viewmodel.DefaultViewModelFactories;
import hilt.FragmentComponentManager;
import hilt.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class GeneratedFragmentBase<T extends androidx.viewbinding.ViewBinding,
        F,
        VM extends BaseViewModel>
        extends BaseFragment<T, F, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Set from the Hilt flag in initContext; when true, getContext keeps returning the wrapper
     * even after the base context has become null.
     */
    public boolean contextInitialized = false;

    /**
     * Created on the first initContext call and then reused, so it always wraps the base context
     * seen at that first call.
     */
    public FragmentContextWrapper componentManagerHolder;

    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Ensures the injection block in either onAttach overload runs at most once per instance, even
     * if both overloads are called.
     */
    public boolean injected = false;

    public GeneratedFragmentBase() {
        super();
    }

    public final void initContext() {
        if (componentManagerHolder == null) {
            componentManagerHolder =
                    new FragmentContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final Context getContext() {
        // Before the first attach both tests pass, so callers get null rather than a wrapper
        // around a null base context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }

        initContext();

        return componentManagerHolder;
    }

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManagerHolder = this.componentManagerHolder;
        // Rejects a second attach to a different Activity, because the wrapper was built around
        // the first context and is never rebuilt.
        Preconditions.checkState(componentManagerHolder == null
                || FragmentComponentManager.findActivity(componentManagerHolder) == activity, "onAttach called multiple"
                + " times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            FeedBackFragment fragment = (FeedBackFragment) this;
            component.getClass();
        }
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            FeedBackFragment fragment = (FeedBackFragment) this;
            component.getClass();
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper tied to this fragment, so views inflated here receive
        // the wrapper as their context instead of the plain base context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to getFragmentFactory, and whatever factory it
        // returns is used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component, creating its component manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the second check inside the
        // lock stops two racing threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
