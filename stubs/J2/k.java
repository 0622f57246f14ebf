// Stands for an obfuscated work-multiprocess parcel: ParcelableWorkQuery (library internals, called members only; written from the callers in app/work/remote/WorkManagerStub.java):
// b the query.
package J2;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class k implements Parcelable {
    public final u2.B_2 b;

    public k(u2.B_2 query) {
        this.b = query;
    }

    k(Parcel source) {
        ArrayList<String> ids = source.createStringArrayList();
        ArrayList<String> names = source.createStringArrayList();
        ArrayList<String> tags = source.createStringArrayList();
        ArrayList<Integer> states = new ArrayList<>();
        for (int state : source.createIntArray()) {
            states.add(state);
        }
        this.b = new u2.B_2(ids, names, tags, states);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(b.ids);
        dest.writeStringList(b.uniqueWorkNames);
        dest.writeStringList(b.tags);
        int[] states = new int[b.states.size()];
        for (int i = 0; i < states.length; i++) {
            states[i] = b.states.get(i);
        }
        dest.writeIntArray(states);
    }

    public static final Parcelable.Creator<k> CREATOR = new Parcelable.Creator<k>() {
        @Override
        public k createFromParcel(Parcel source) {
            return new k(source);
        }

        @Override
        public k[] newArray(int size) {
            return new k[size];
        }
    };
}
