/*
 * Runs feedback submission as a coroutine body that never suspends. invoke builds a fresh copy
 * bound to the given continuation through create, then runs invokeSuspend on it. invokeSuspend
 * rethrows any failure carried in the resumed value, then hands the fragment's view model an
 * observer built from the fragment and the feedback text. invoke always returns Unit.
 */
package app.feedback;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment.FeedBackFragment;

import app.remoteconfig.SwitchLambda;
import app.proto.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FeedBackSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final FeedBackFragment fragment;
    public final String text;
    
    public FeedBackSubmitCoroutine(final FeedBackFragment fragment, final String text, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.text = text;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new FeedBackSubmitCoroutine(this.fragment, this.text, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // create ignores its first argument, so only the fragment, the text and the new
        // continuation are carried into the copy.
        final FeedBackSubmitCoroutine coroutine = (FeedBackSubmitCoroutine) this.create(o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result passed in is thrown here, so a failed resume never reaches the view
        // model.
        kotlin.ResultKt.throwOnFailure(o);
        this.fragment.getViewModel().observeFeedback(new SwitchLambda(15, this.fragment, this.text));
        return Unit.INSTANCE;
    }
}
