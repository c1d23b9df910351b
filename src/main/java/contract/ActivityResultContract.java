/*
 * An abstract base whose subclasses map a result code and Intent to any object, plus a static
 * shortcut to the preferences.
 */
package contract;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Turns an activity result into the value its caller wants.
 */
public abstract class ActivityResultContract {
    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * The app's default shared preferences.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        // Returns the package's default preferences file, the same one any other
        // default-preferences reader sees.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
