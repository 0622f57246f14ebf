// Stands for an obfuscated work-multiprocess binder interface: IWorkManagerImplCallback, which hears how a remote
// WorkManager request ended (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java).
package I2;

import android.os.IInterface;
import android.os.RemoteException;

public interface g_2 extends IInterface {
    String DESCRIPTOR = "androidx.work.multiprocess.IWorkManagerImplCallback";

    /** The request succeeded; response is its marshalled result. */
    void onSuccess(byte[] response) throws RemoteException;

    /** The request failed with error. */
    void onFailure(String error) throws RemoteException;
}
