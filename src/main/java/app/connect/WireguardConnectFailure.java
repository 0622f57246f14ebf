package app.connect;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.WireguardIpResponse;

/**
 * Reports failure with false and a null IP. Only the response's error text reaches the callback.
 */
public final class WireguardConnectFailure extends qa.m_2 implements ya.c_2 {
    public final Cc.f_2 callback;
    public final WireguardIpResponse response;
    public WireguardConnectFailure(Cc.f_2 callback, WireguardIpResponse response,
            oa.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.response = response;
    }

    @Override
    public oa.d_2 create(Object obj, oa.d_2 continuation) {
        return new WireguardConnectFailure(callback, response, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((WireguardConnectFailure) create((Tb.F_2) obj, (oa.d_2) obj2)).invokeSuspend(la.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pa.b_2.e();
        d6.j0_2.N(obj);
        callback.invoke(qa.b_2.a(false), null, this.response.getError());
        return la.z_2.a;
    }
}
