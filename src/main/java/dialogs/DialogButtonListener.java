/*
 * A click handler shared by the consent dialog's buttons, which tells them apart by which.
 */
package dialogs;

import android.view.View;

import util.AppUtils;

/**
 * which 0 (OK) remembers the consent so the dialog is not shown again; 1 (cancel) only closes it.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final PolicyDialog dialog;
    public final int which;

    public DialogButtonListener(PolicyDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        if (which == 0) {
            // apply() writes the flag in the background, so the dialog closes without waiting for
            // the write.
            AppUtils.getPrefs(dialog.getContext()).edit().putBoolean("show_policy_dialog_for_once", false).apply();
        }
        // Both buttons close the dialog, and any value other than 0 behaves like 1.
        dialog.dismiss();
    }
}
