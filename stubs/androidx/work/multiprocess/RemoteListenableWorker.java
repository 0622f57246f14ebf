// Stand-in for androidx.work.multiprocess.RemoteListenableWorker (work-multiprocess is not on the classpath; the members
// used here carry their shrunk names): g the log tag, e the connection to the remote service.
package androidx.work.multiprocess;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * Takes only a context and binds no service, unlike the library's ListenableWorker subclass.
 */
public class RemoteListenableWorker {
    public static final String g = "RemoteListenableWorker";

    public final Connection e;

    public RemoteListenableWorker(Context context) {
        this.e = new Connection(context);
    }

    /** The type of e (a bound service connection: a the context, c its lock, d the bound connection). */
    public static class Connection {
        public final Context a;
        public final Object c = new Object();
        public ServiceConnection d;

        public Connection(Context a) {
            this.a = a;
        }
    }
}
