// Stand-in for androidx.work.multiprocess.RemoteWorkManagerService (work-multiprocess is not on the class path; called
// members only, written from the callers in app/work/remote/WorkManagerStub.java): the service other processes bind to reach WorkManager; its binder is the app's WorkManagerStub.
package androidx.work.multiprocess;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RemoteWorkManagerService extends Service {
    private app.work.remote.WorkManagerStub binder;

    /**
     * Makes the binder on the first bind, where the library makes its RemoteWorkManagerImpl in
     * onCreate.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new app.work.remote.WorkManagerStub(this);
        }
        return binder;
    }
}
