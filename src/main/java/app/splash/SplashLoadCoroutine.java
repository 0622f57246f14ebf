package app.splash;

import androidx.lifecycle.h0_2;

import app.proto.AppUtils;

import app.remoteconfig.RemoteConfigManager;

import continuations.Continuation;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import coroutines.Job;

import flow.FlowCollectable;

import functions.Function2;

import intrinsics.CoroutineIntrinsics;

import lang.Unit;

import state.ErrorState;
import state.LoadingState;

import suspending.SuspendLambda;

/**
 * Coroutine body that starts a splash config load; it finishes without suspending.
 */
public final class SplashLoadCoroutine extends SuspendLambda implements Function2 {
    public final SplashViewModel viewModel;

    public SplashLoadCoroutine(SplashViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Result is ignored; the body never suspends, so this only follows the suspend-lambda
        // shape.
        CoroutineIntrinsics.getCoroutineSuspended();
        AppUtils.throwOnFailure(result);
        SplashViewModel splashViewModel = this.viewModel;
        FlowCollectable configState = splashViewModel.mutableConfig;
        LoadingState loadingState = LoadingState.INSTANCE;
        // Loading is published before the fetch so observers see it even if the fetch throws at
        // once.
        configState.updateState(null, loadingState);
        RemoteConfigManager remoteConfigManager = splashViewModel.remoteConfigRepository;
        remoteConfigManager.applyStringResources();
        // Any earlier timeout and collect jobs are cancelled first so a reload never leaves two
        // sets running.
        Job timeoutJob = splashViewModel.timeoutJob;
        if (timeoutJob != null) {
            timeoutJob.cancel(null);
        }
        Job collectJob = splashViewModel.collectJob;
        if (collectJob != null) {
            collectJob.cancel(null);
        }
        // The new jobs are stored on the view model so the next load can cancel them.
        splashViewModel.timeoutJob = BuildersKt.launch(h0_2.g(splashViewModel), null, new StateEmitter(splashViewModel, null), 3);
        splashViewModel.collectJob = BuildersKt.launch(h0_2.g(splashViewModel), null, new DelayedEmitter(splashViewModel, null), 3);
        try {
            remoteConfigManager.fetch(new SplashConfigCallback(splashViewModel, 0));
        } catch (Exception e) {
            String message = e.getMessage();
            String str = message == null ? "Unknown error" : message;
            FlowCollectable errorState = splashViewModel.mutableConfig;
            ErrorState error = new ErrorState(str);
            errorState.getClass();
            errorState.updateState(null, error);
            // String resources are applied again after the error is published.
            remoteConfigManager.applyStringResources();
        }
        return Unit.INSTANCE;
    }
}
