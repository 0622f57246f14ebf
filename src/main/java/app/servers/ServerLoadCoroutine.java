package app.servers;

import Tb.F_2;
import actions.ViewActionRunnable;
import com.bumptech.glide.e_2;
import app.proto.j0_2;
import la.z_2;
import oa.d_2;
import pa.b_2;
import qa.m_2;
import ya.c_2;

import java.util.ArrayList;

/**
 * Coroutine body that hands a title and item list to ServerListFragment2 as view action 10.
 */
public final class ServerLoadCoroutine extends m_2 implements c_2 {
    public final ServerListFragment2 viewModel;
    public final String title;
    public final ArrayList items;

    public ServerLoadCoroutine(ServerListFragment2 serverListFragment2, String str, ArrayList arrayList, d_2 continuation) {
        super(2, continuation);
        this.viewModel = serverListFragment2;
        this.title = str;
        this.items = arrayList;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ServerLoadCoroutine(this.viewModel, this.title, this.items, continuation);
    }

    /**
     * Creates a fresh instance per call and runs its body once, returning Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServerLoadCoroutine serverLoadCoroutine = (ServerLoadCoroutine) create((F_2) obj, (d_2) obj2);
        z_2 unit = z_2.a;
        serverLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.e();
        // Rethrows a failure result passed in before the action is posted.
        j0_2.N(obj);
        // Code 10 distinguishes this from VpnLoadCoroutine, which posts 11 for the other fragment.
        e_2.G(this.viewModel, new ViewActionRunnable(this.viewModel, this.title, this.items, 10));
        return z_2.a;
    }
}
