/*
 * Coroutine body for a ServerListFragment that, once launched, gives a ViewActionRunnable with the
 * captured title and items to ViewExtensions.runOnFragment. Nothing in it suspends, so invoke
 * completes the whole body before returning.
 */
package app.servers;

import kotlinx.coroutines.CoroutineScope;
import actions.ViewActionRunnable;
import com.bumptech.glide.ViewExtensions;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class VpnLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServerListFragment viewModel;
    public final String title;
    public final ArrayList items;

    public VpnLoadCoroutine(ServerListFragment viewModel, String title, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.title = title;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a new instance bound to the given continuation; the scope argument is dropped and
        // the fragment, title and list are carried over.
        return new VpnLoadCoroutine(this.viewModel, this.title, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope fails this cast with ClassCastException.
        VpnLoadCoroutine vpnLoadCoroutine = (VpnLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        vpnLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Tag 11 goes to ViewActionRunnable as given; the result of getCOROUTINE_SUSPENDED above
        // is unused.
        ViewExtensions.runOnFragment(this.viewModel, new ViewActionRunnable(this.viewModel, this.title, this.items, 11));
        return Unit.INSTANCE;
    }
}
