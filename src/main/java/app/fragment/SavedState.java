/*
 * Parcelable snapshot of fragment manager state: lists of added, back stack and retained names,
 * back stack records, an index, a name, and two lists of fragment states.
 */
package app.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelableCreator;

public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(15);
    public ArrayList addedNames;
    public ArrayList backStackNames;
    public BackStackState[] records;
    public int index;
    public String name;
    public ArrayList retainedNames;
    public ArrayList addedStates;
    public ArrayList pendingStates;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.addedNames);
        dest.writeStringList(this.backStackNames);
        dest.writeTypedArray(this.records, flags);
        dest.writeInt(this.index);
        dest.writeString(this.name);
        dest.writeStringList(this.retainedNames);
        dest.writeTypedList(this.addedStates);
        dest.writeTypedList(this.pendingStates);
    }
}
