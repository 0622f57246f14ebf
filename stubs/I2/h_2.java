// Stands for an obfuscated work-multiprocess helper (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java): a tells a callback a
// request failed, with the error's message; a callback that can no longer be reached is only logged.
package I2;

import android.os.RemoteException;
import android.util.Log;

public final class h_2 {
    private h_2() {}

    public static void a(g_2 callback, Throwable error) {
        try {
            callback.onFailure(error.getMessage() != null ? error.getMessage() : error.toString());
        } catch (RemoteException e) {
            Log.e("ListenableCallbackRbl", "Unable to notify failures in operation", e);
        }
    }
}
