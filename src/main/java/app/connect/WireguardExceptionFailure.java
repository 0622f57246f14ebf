/*
 * Coroutine body that turns an exception from a WireGuard request into a failure report. The
 * three-argument callback gets false, no IP address, and the exception's message. Each launch
 * copies the captured callback and exception into a new instance, and the body finishes without
 * suspending.
 */
package app.connect;

public final class WireguardExceptionFailure extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function3 callback;
    public final Exception error;

    public WireguardExceptionFailure(kotlin.jvm.functions.Function3 callback, Exception exception,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = exception;
    }

    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope passed in is ignored; only the callback and exception are carried over.
        return new WireguardExceptionFailure(callback, error, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((WireguardExceptionFailure) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String message;
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.jvm.functions.Function3 resultCallback = callback;
        Boolean success = kotlin.coroutines.jvm.internal.Boxing.boxBoolean(false);
        String errorMessage = this.error.getMessage();
        // getMessage may return null. The callback always gets a String here, the empty one when
        // no message exists, so callers need not null-check the third argument on this path.
        if (errorMessage == null) {
            message = "";
        } else {
            message = errorMessage;
        }
        // Same (success, ip, error) order as the other WireGuard reports; the null ip shows that
        // no address is available.
        resultCallback.invoke(success, null, message);
        return kotlin.Unit.INSTANCE;
    }
}
