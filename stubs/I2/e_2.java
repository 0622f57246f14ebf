// Stands for an obfuscated work-multiprocess binder interface: IWorkManagerImpl, WorkManager's remote interface (library
// internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java); h sends a work's progress.
package I2;

import android.os.IInterface;

public interface e_2 extends IInterface {
    void h(byte[] request, g_2 callback);
}
