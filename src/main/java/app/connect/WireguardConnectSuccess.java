/*
 * Coroutine body that reports a WireGuard IP response as a success to a three-argument callback.
 * It passes true, the response's IP address and its error field, in that order. create copies the
 * captured callback and response into each new instance; the coroutine scope is cast but never
 * read.
 */
package app.connect;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.WireguardIpResponse;

public final class WireguardConnectSuccess extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WireguardIpResponse response;
    public final kotlin.jvm.functions.Function3 callback;

    public WireguardConnectSuccess(kotlin.jvm.functions.Function3 callback, WireguardIpResponse response,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.response = response;
    }

    @Override
    public  kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the callback and response are carried over; the scope passed to create is dropped.
        WireguardConnectSuccess wireguardConnectSuccess = new WireguardConnectSuccess(callback, response, continuation);
        return wireguardConnectSuccess;
    }

    @Override
    public  Object invoke(Object obj, Object obj2) {
        return ((WireguardConnectSuccess) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // Same (success, ip, error) order as the failure path, so one callback can handle both.
        // The error field is passed on the success path too, exactly as the response holds it.
        callback.invoke(kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true), this.response.getIpaddress(), this.response.getError());
        return kotlin.Unit.INSTANCE;
    }
}
