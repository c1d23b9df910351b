/*
 * Static helpers that delegate to the preferences accessor, the analytics channel lookup, display
 * metrics and TextConverter, so screens call one class.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.analytics.AnalyticsConfig;

import contract.ActivityResultContract;
import text.TextConverter;

/**
 * Small helpers the screens share: preferences, channel, sizes and shown text.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The app's default shared preferences.
     */
    public static SharedPreferences getPrefs(Context context) {
        return ActivityResultContract.getSharedPreferences(context);
    }

    /**
     * The channel the app was built for (the manifest's UMENG_CHANNEL).
     */
    public static String getChannel(Context context) {
        return AnalyticsConfig.getChannel(context);
    }

    /**
     * dp to pixels at the display's density, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        // For example, 16 dp at density 2.75 gives 44 px, and 3 dp at density 1.5 gives 4.5, which
        // Math.round turns into 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static String toDisplayText(String text) {
        // Returns the text unchanged, since TextConverter passes it through.
        return TextConverter.convert(text);
    }
}
