/*
 * Picks its action from the which value given at construction, not from the button index the
 * dialog passes. The outcome is recorded in the rate preferences file.
 */
package rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import prefs.RatePreferences;

import java.util.Date;

/**
 * Buttons of the rate dialog: 0 opens the app's store page and stops the prompt, 1 reminds later,
 * 2 stops the prompt.
 */
public final class RateClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int which;

    public RateClickListener(Context context, int which) {
        this.context = context;
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        switch (which) {
            case 0:
                // Opens the market scheme with the app's own package name as the id.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                // If no app handles the link, startActivity throws before the flag below is
                // written.
                context.startActivity(intent);
                RatePreferences.get(context).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
                break;
            case 1:
                // Stores the current time in milliseconds since the epoch, not a length of time,
                // under the remind key.
                RatePreferences.get(context).edit().putLong("android_rate_remind_interval", new Date().getTime()).apply();
                break;
            // Covers 2 and any unexpected value, so an unknown which also stops the prompt.
            default:
                RatePreferences.get(context).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
                break;
        }
    }
}
