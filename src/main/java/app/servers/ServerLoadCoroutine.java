/*
 * Coroutine body that, when started in a scope, hands a ViewActionRunnable carrying a title and
 * item list for the ServerListFragment2 to ViewExtensions.runOnFragment. It never suspends: invoke
 * builds a fresh copy and runs its body at once.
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

public final class ServerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServerListFragment2 viewModel;
    public final String title;
    public final ArrayList items;

    public ServerLoadCoroutine(ServerListFragment2 serverListFragment2, String str, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = serverListFragment2;
        this.title = str;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the copy keeps the captured fragment, title and list and
        // binds only the new continuation.
        return new ServerLoadCoroutine(this.viewModel, this.title, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServerLoadCoroutine serverLoadCoroutine = (ServerLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly with Unit, so any exception it throws reaches the caller of
        // invoke.
        serverLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Tag 10 is passed unchanged into ViewActionRunnable together with the captured values.
        ViewExtensions.runOnFragment(this.viewModel, new ViewActionRunnable(this.viewModel, this.title, this.items, 10));
        return Unit.INSTANCE;
    }
}
