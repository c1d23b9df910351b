/*
 * Pairs an activity result code with its returned intent as given, and the intent may be null.
 */
package result;

import android.content.Intent;

/**
 * A result code and the intent that came back with it.
 */
public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
