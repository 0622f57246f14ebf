/*
 * Coroutine body that reports a failed WireGuard IP request to a three-argument callback. It
 * passes success false, no IP address, and the error carried by the response. create copies the
 * two captured values into a new instance each time it is launched; the scope argument is only
 * cast and never read.
 */
package app.connect;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.WireguardIpResponse;

public final class WireguardConnectFailure extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function3 callback;
    public final WireguardIpResponse response;
    public WireguardConnectFailure(kotlin.jvm.functions.Function3 callback, WireguardIpResponse response,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.response = response;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming scope is dropped; only the captured callback and response carry over.
        return new WireguardConnectFailure(callback, response, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((WireguardConnectFailure) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // The callback takes its arguments in the order (success, ip, error); the null ip shows
        // that no address came back.
        callback.invoke(kotlin.coroutines.jvm.internal.Boxing.boxBoolean(false), null, this.response.getError());
        return kotlin.Unit.INSTANCE;
    }
}
