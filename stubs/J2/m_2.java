// Stands for an obfuscated work-multiprocess parcel: ParcelableWorkRequests, work requests sent across processes
// (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java): b the requests.
package J2;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public final class m_2 implements Parcelable {
    public final ArrayList<Object> b;

    public m_2(List<?> requests) {
        this.b = new ArrayList<>(requests);
    }

    m_2(Parcel source) {
        this.b = new ArrayList<>();
        source.readList(b, m_2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(b);
    }

    public static final Parcelable.Creator<m_2> CREATOR = new Parcelable.Creator<m_2>() {
        @Override
        public m_2 createFromParcel(Parcel source) {
            return new m_2(source);
        }

        @Override
        public m_2[] newArray(int size) {
            return new m_2[size];
        }
    };
}
