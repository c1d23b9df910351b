/*
 * Opens the rate prompt's private preferences file by one fixed name, so every caller reads and
 * writes the same store.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file in which the rate prompt keeps its dates, counts and answer.
 */
public final class RatePreferences {
    public static final String PREF_FILE_NAME = "android_rate_pref_file";

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }
}
