/*
 * Coroutine body that refreshes the fragment's UI. Each invoke builds a fresh job through create
 * and runs it at once, and invokeSuspend calls updateUi a single time with no suspension point in
 * between.
 */
package app.connectionsuccess;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class UiUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConnectionSuccessFragment fragment;

    public UiUpdateJob(ConnectionSuccessFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored. Each call yields a new instance bound to the same
        // fragment.
        return (Continuation)(new UiUpdateJob(fragment, completion));
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((UiUpdateJob)create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // This rethrows if the resumed value carries a failure, so updateUi runs only on normal
        // resumption.
        ResultKt.throwOnFailure(value);
        this.fragment.updateUi();
        return Unit.INSTANCE;
    }
}
