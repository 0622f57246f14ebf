package app.connect;

/**
 * Reports a thrown exception as a failure with false and a null IP.
 */
public final class WireguardExceptionFailure extends qa.m_2 implements ya.c_2 {
    public final Cc.f_2 callback;
    public final Exception error;

    public WireguardExceptionFailure(Cc.f_2 callback, Exception exception,
            oa.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = exception;
    }

    public oa.d_2 create(Object obj, oa.d_2 continuation) {
        return new WireguardExceptionFailure(callback, error, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((WireguardExceptionFailure) create((Tb.F_2) obj, (oa.d_2) obj2)).invokeSuspend(la.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String message;
        pa.b_2.e();
        d6.j0_2.N(obj);
        Cc.f_2 resultCallback = callback;
        Boolean success = qa.b_2.a(false);
        String errorMessage = this.error.getMessage();
        // A null exception message becomes "", so the callback never receives a null message.
        if (errorMessage == null) {
            message = "";
        } else {
            message = errorMessage;
        }
        resultCallback.invoke(success, null, message);
        return la.z_2.a;
    }
}
