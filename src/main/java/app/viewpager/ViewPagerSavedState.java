/*
 * Saved view state for a pager: the current position, the inner RecyclerView's id and the
 * adapter's own saved state.
 */
package app.viewpager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewPagerSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewPagerSavedState> CREATOR = new E.f_2(15);
    public int position;
    public Parcelable adapterState;
    public int recyclerViewId;

    public ViewPagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public ViewPagerSavedState(Parcel parcel, ClassLoader classLoader) {
        // Restores only the superclass state; the three fields keep their defaults unless the
        // caller sets them.
        super(parcel, classLoader);
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written in the order id, position, adapter state; any reader of this parcel must use the
        // same order.
        parcel.writeInt(recyclerViewId);
        parcel.writeInt(position);
        parcel.writeParcelable(adapterState, i);
    }
}
