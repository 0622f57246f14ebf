// Stand-in for an R8-merged Parcelable creator of AndroidX (obfuscated library internals); kind 15 is ViewPager2's SavedState creator, the only kind the project's code builds.
package E;

import android.os.Parcel;
import android.os.Parcelable;

import app.viewpager.ViewPagerSavedState;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    /** Reads the fields back in the order ViewPagerSavedState.writeToParcel wrote them. */
    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        if (kind != 15) {
            throw new UnsupportedOperationException("creator kind " + kind);
        }
        // Uses the two-argument constructor on every API level; ViewPager2's creator uses the
        // one-argument constructor below API 24.
        ViewPagerSavedState state = new ViewPagerSavedState(source, loader);
        state.recyclerViewId = source.readInt();
        state.position = source.readInt();
        state.adapterState = source.readParcelable(loader);
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 15) {
            throw new UnsupportedOperationException("creator kind " + kind);
        }
        return new ViewPagerSavedState[size];
    }
}
