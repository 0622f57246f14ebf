package app.connectionsuccess;

import app.coroutine.CoroutineSingletons;
import app.proto.AppUtils;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment;

import app.lang.Unit;

import app.suspend.SuspendLambda;

import app.continuation.Continuation;

import app.scope.CoroutineScope;

import app.functions.Function2;

public final class UiUpdateJob extends SuspendLambda implements Function2 {

    public final ConnectionSuccessFragment fragment;

    public UiUpdateJob(ConnectionSuccessFragment fragment, Continuation completion) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, completion);
        this.fragment = fragment;
    }

    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per call keeps each run's state separate.
        return (Continuation)(new UiUpdateJob(fragment, completion));
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((UiUpdateJob)create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Has no suspension point, so it finishes in one step. The resume value is checked for failure
     * before the fragment is touched.
     */
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons.getSuspended();
        AppUtils.throwOnFailure(value);
        this.fragment.updateUi();
        return Unit.INSTANCE;
    }
}
