// Stands for an obfuscated work-multiprocess parcel: ParcelableUpdateRequest, a progress update sent across processes
// (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java): b the work id, c the progress.
package J2;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;

public final class f_2 implements Parcelable {
    public final String b;
    public final Progress c;

    public f_2(String id, u2.j progress) {
        this.b = id;
        this.c = new Progress(progress);
    }

    f_2(Parcel source) {
        this.b = source.readString();
        HashMap<String, Object> values = new HashMap<>();
        source.readMap(values, f_2.class.getClassLoader());
        this.c = new Progress(new u2.j(values));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeMap(c.b.getKeyValueMap());
    }

    /** The progress as it crosses processes (ParcelableData): b the data. */
    public static final class Progress {
        public final u2.j b;

        public Progress(u2.j data) {
            this.b = data;
        }
    }

    public static final Parcelable.Creator<f_2> CREATOR = new Parcelable.Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel source) {
            return new f_2(source);
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
