// Stands for an obfuscated work-multiprocess parcel: ParcelableWorkContinuationImpl (library internals, called members
// only; written from the callers in app/work/remote/WorkManagerStub.java): b the continuation.
package J2;

import android.os.Parcel;
import android.os.Parcelable;

public final class h_2 implements Parcelable {
    public final g_2 b;

    public h_2(g_2 continuation) {
        this.b = continuation;
    }

    h_2(Parcel source) {
        this.b = new g_2(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        b.write(dest);
    }

    public static final Parcelable.Creator<h_2> CREATOR = new Parcelable.Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel source) {
            return new h_2(source);
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };
}
