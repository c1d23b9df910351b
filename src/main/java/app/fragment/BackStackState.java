/*
 * Parcels one back stack entry as nothing but its name string. writeToParcel writes that one
 * string, and CREATOR reads it back in the same order into a fresh instance, so the two must
 * change together.
 */
package app.fragment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved form of one back stack entry, by its name.
 */
public final class BackStackState implements Parcelable {
    /**
     * Must mirror writeToParcel exactly: one string, read in the order it was written.
     */
    public static final Parcelable.Creator<BackStackState> CREATOR = new Parcelable.Creator<BackStackState>() {
        @Override
        public BackStackState createFromParcel(Parcel in) {
            BackStackState state = new BackStackState();
            state.name = in.readString();
            return state;
        }

        @Override
        public BackStackState[] newArray(int size) {
            return new BackStackState[size];
        }
    };
    /**
     * May be null, because Parcel writes a null string and reads it back as null.
     */
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
