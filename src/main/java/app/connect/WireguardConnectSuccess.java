package app.connect;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.WireguardIpResponse;

/**
 * Reports success by calling the callback with true, the response's IP address and its error
 * field.
 */
public final class WireguardConnectSuccess extends qa.m_2 implements ya.c_2 {

    public final WireguardIpResponse response;
    public final Cc.f_2 callback;

    public WireguardConnectSuccess(Cc.f_2 callback, WireguardIpResponse response,
            oa.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.response = response;
    }

    @Override
    public  oa.d_2 create(Object obj, oa.d_2 continuation) {
        WireguardConnectSuccess wireguardConnectSuccess = new WireguardConnectSuccess(callback, response, continuation);
        return wireguardConnectSuccess;
    }

    @Override
    public  Object invoke(Object obj, Object obj2) {
        return ((WireguardConnectSuccess) create((Tb.F_2) obj, (oa.d_2) obj2)).invokeSuspend(la.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pa.b_2.e();
        d6.j0_2.N(obj);
        // The error is passed even on success, exactly as the response holds it.
        callback.invoke(qa.b_2.a(true), this.response.getIpaddress(), this.response.getError());
        return la.z_2.a;
    }
}
