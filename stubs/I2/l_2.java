// Stands for an obfuscated work-multiprocess binder stub: IWorkManagerImplCallback.Stub (library internals, called
// members only; written from the callers in app/work/remote/WorkManagerStub.java); a gives the callback behind a binder: the local one in the same process, else a proxy that sends
// each call over the binder one way (code 1 success, 2 failure).
package I2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class l_2 {
    private l_2() {}

    public static g_2 a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(g_2.DESCRIPTOR);
        if (local instanceof g_2) {
            return (g_2) local;
        }
        return new Proxy(binder);
    }

    private static final class Proxy implements g_2 {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void onSuccess(byte[] response) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeByteArray(response);
                remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }

        @Override
        public void onFailure(String error) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(error);
                remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }
    }
}
