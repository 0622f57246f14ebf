// Stands for an obfuscated work-multiprocess helper: ListenableCallback (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java).
// d waits for the future on the executor, then tells the callback: the result marshalled as a J2.d_2 on success,
// the cause on failure. The kind names the request the result answers.
package I2;

import android.os.Parcel;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class t_2 {
    public final Executor a;
    public final g_2 b;
    public final F2.k c;
    public final int e;

    public t_2(Executor executor, g_2 callback, F2.k future, int kind) {
        this.a = executor;
        this.b = callback;
        this.c = future;
        this.e = kind;
    }

    public void d() {
        c.addListener(() -> {
            try {
                Object result = c.get();
                b.onSuccess(marshall(result));
            } catch (ExecutionException e) {
                h_2.a(b, e.getCause() != null ? e.getCause() : e);
            } catch (Throwable e) {
                h_2.a(b, e);
            }
        }, a);
    }

    /**
     * Wraps every result in J2.d_2 and never reads the kind e, whereas the library's callbacks
     * each marshal their own result type.
     */
    private static byte[] marshall(Object result) {
        Parcel parcel = Parcel.obtain();
        try {
            new J2.d_2(result).writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
