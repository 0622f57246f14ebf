/*
 * Coroutine body that delivers a captured list to a captured one-argument callback. invoke makes a
 * fresh copy bound to the given continuation through create and runs it at once. invokeSuspend
 * rethrows any failure in the resumed value, then calls the listener with the list. Nothing
 * suspends, so the listener has run before invoke returns Unit.
 */
package app.feedback;

import app.proto.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListenerDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 listener;
    public final List items;
    
    public ListenerDispatchCoroutine(final Function1 listener, final List items, final Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.items = items;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ListenerDispatchCoroutine(this.listener, this.items, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is ignored by create; the copy carries the same listener and list.
        final ListenerDispatchCoroutine coroutine = (ListenerDispatchCoroutine) this.create(o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(o);
        // The list is passed on as it is, with no copy or null check at this point.
        this.listener.invoke(this.items);
        return Unit.INSTANCE;
    }
}
