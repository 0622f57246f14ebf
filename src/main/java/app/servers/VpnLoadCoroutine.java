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
 * Coroutine body that hands a title and item list to the fragment as view action 11.
 */
public final class VpnLoadCoroutine extends m_2 implements c_2 {
    public final ServerListFragment viewModel;
    public final String title;
    public final ArrayList items;

    /**
     * The arity 2 passed to super matches invoke taking a scope and a continuation.
     */
    public VpnLoadCoroutine(ServerListFragment viewModel, String title, ArrayList arrayList, d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.title = title;
        this.items = arrayList;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new VpnLoadCoroutine(this.viewModel, this.title, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a fresh copy built by create, so the captured fields are shared
        // but the continuation is not.
        VpnLoadCoroutine vpnLoadCoroutine = (VpnLoadCoroutine) create((F_2) obj, (d_2) obj2);
        z_2 unit = z_2.a;
        vpnLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.e();
        // Rethrows a failure result passed in before any UI work is scheduled.
        j0_2.N(obj);
        // Action code 11 selects this path inside ViewActionRunnable; the sibling coroutine uses
        // 10.
        e_2.G(this.viewModel, new ViewActionRunnable(this.viewModel, this.title, this.items, 11));
        return z_2.a;
    }
}
