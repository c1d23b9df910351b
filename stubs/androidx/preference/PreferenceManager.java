// Stand-in for androidx.preference.PreferenceManager: the app's default shared preferences.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

import contract.ActivityResultContract;

public final class PreferenceManager {

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return ActivityResultContract.getSharedPreferences(context);
    }
}
