/*
 * A coroutine body for the one-time-code fragment that attaches two observers to its timer view
 * model, one on timerText and one on timerFinished. Both are tied to the fragment's view lifecycle
 * owner, so LiveData delivers updates only while the view is active and removes them when the view
 * is destroyed. The body never suspends; it registers the observers and completes with Unit.
 */
package app.passwordreset;

import app.observers.LiveDataObserver;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.VerifyOtpFragment;

public final class VerifyOtpStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerifyOtpFragment fragment;

    public VerifyOtpStateCollector(VerifyOtpFragment verifyOtpFragment, Continuation continuation) {
        // Arity 2 matches Function2: a scope argument and the continuation.
        super(2, continuation);
        this.fragment = verifyOtpFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to the same fragment.
        return new VerifyOtpStateCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        VerifyOtpStateCollector collector = (VerifyOtpStateCollector) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it before any observer is
        // added.
        ResultKt.throwOnFailure(obj);
        VerifyOtpFragment verifyOtpFragment = this.fragment;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this body must run while the view exists.
        verifyOtpFragment.getTimerViewModel().timerText.observe(verifyOtpFragment.getViewLifecycleOwner(), new LiveDataObserver(new VerifyOtpObserver(verifyOtpFragment, 0), 1));
        verifyOtpFragment.getTimerViewModel().timerFinished.observe(verifyOtpFragment.getViewLifecycleOwner(), new LiveDataObserver(new VerifyOtpObserver(verifyOtpFragment, 1), 1));
        return Unit.INSTANCE;
    }
}
