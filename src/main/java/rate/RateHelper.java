/*
 * Carries the rate prompt's thresholds, with defaults of 10 days, 10 launches and a 1-day remind
 * interval, plus a debug flag and dialog options.
 */
package rate;

import android.content.Context;

/**
 * Settings of the rate prompt: days after install, launches before showing, remind interval in
 * days. MainActivity sets them and checks its conditions.
 */
public final class RateHelper {
    public static RateHelper instance;
    public final Context context;
    public int installDays = 10;
    public int launchTimes = 10;
    public int remindInterval = 1;
    public boolean debug;
    public final RateDialogConfig config = new RateDialogConfig();

    public RateHelper(Context context) {
        // Keeps the application context, so the helper does not hold on to the activity that
        // created it.
        this.context = context.getApplicationContext();
    }
}
