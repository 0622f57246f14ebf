/*
 * Suspend lambda that starts a remote-config load for SplashViewModel. It marks the config state
 * as loading, applies string resources, cancels any earlier timeout and collect jobs, launches new
 * ones in the view-model scope, and then asks the remote-config manager to check the config with a
 * callback. The body has no suspension points, so it finishes in one invokeSuspend call and
 * returns Unit.
 */
package app.splash;

import androidx.lifecycle.ViewModelKt;

import app.proto.AppUtils;

import app.remoteconfig.RemoteConfigManager;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import state.ErrorState;
import state.LoadingState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SplashLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;

    public SplashLoadCoroutine(SplashViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried over; the scope argument is ignored.
        return new SplashLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope, builds a new instance and runs its body at
        // once with Unit.
        return ((SplashLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the lambda was resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(result);
        SplashViewModel splashViewModel = this.viewModel;
        MutableStateFlow<Object> configState = splashViewModel.getRemoteConfigState();
        LoadingState loadingState = LoadingState.INSTANCE;
        configState.setValue(loadingState);
        RemoteConfigManager remoteConfigManager = splashViewModel.remoteConfigRepository;
        remoteConfigManager.applyStringResources();
        Job timeoutJob = splashViewModel.timeoutJob;
        // Cancelling before relaunching means a repeated load leaves the view model referencing
        // only the newest timeout and collect jobs.
        if (timeoutJob != null) {
            timeoutJob.cancel(null);
        }
        Job collectJob = splashViewModel.collectJob;
        if (collectJob != null) {
            collectJob.cancel(null);
        }
        // Both jobs run in the view-model scope, so clearing the view model cancels them.
        splashViewModel.timeoutJob = BuildersKt.launch(ViewModelKt.getViewModelScope(splashViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateEmitter(splashViewModel));
        splashViewModel.collectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(splashViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedEmitter(splashViewModel));
        try {
            // An exception thrown by this call switches the state to ErrorState carrying its
            // message; a null message becomes "Unknown error".
            remoteConfigManager.checkRemoteConfig(new SplashConfigCallback(splashViewModel, 0));
        } catch (Exception e) {
            String message = e.getMessage();
            String str = message == null ? "Unknown error" : message;
            MutableStateFlow<Object> errorState = splashViewModel.getRemoteConfigState();
            ErrorState error = new ErrorState(str);
            errorState.getClass();
            errorState.setValue(error);
            remoteConfigManager.applyStringResources();
        }
        return Unit.INSTANCE;
    }
}
