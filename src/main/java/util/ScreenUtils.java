/*
 * Offers dp2px under another name; it gives exactly the rounded result of AppUtils.dpToPx.
 */
package util;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }
}
