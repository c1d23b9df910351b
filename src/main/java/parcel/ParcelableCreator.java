/*
 * Rebuilds a SavedState from a Parcel when its kind is 15, reading each field in a fixed sequence.
 * For any kind it makes typed SavedState arrays.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.fragment.BackStackState;
import app.fragment.SavedState;

/**
 * Parcelable.Creator for the app's parcelables; kind 15 reads a SavedState.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the fields in the order SavedState.writeToParcel writes them.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        // Any other kind, such as 3, throws rather than returning null, so a mismatched creator
        // fails at once.
        if (kind != 15) {
            throw new IllegalArgumentException("Unknown parcelable kind " + kind);
        }
        SavedState state = new SavedState();
        // Reading is positional: swapping or skipping one of these reads shifts every later field
        // onto the wrong data.
        state.addedNames = in.createStringArrayList();
        state.backStackNames = in.createStringArrayList();
        state.records = in.createTypedArray(BackStackState.CREATOR);
        state.index = in.readInt();
        state.name = in.readString();
        state.retainedNames = in.createStringArrayList();
        state.addedStates = in.createTypedArrayList(Bundle.CREATOR);
        state.pendingStates = in.createTypedArrayList(Bundle.CREATOR);
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        // kind is not checked here, so this returns SavedState[] even for a creator whose
        // createFromParcel would throw.
        return new SavedState[size];
    }
}
