// Stands for an obfuscated androidx work (multiprocess) parcelled result; b is the value carried.
package J2;

import android.os.Parcel;
import android.os.Parcelable;

public class d_2 implements Parcelable {
    public final Object b;

    public d_2(Object b) {
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(b);
    }

    public static final Parcelable.Creator<d_2> CREATOR = new Parcelable.Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel source) {
            return new d_2(source.readValue(d_2.class.getClassLoader()));
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };
}
