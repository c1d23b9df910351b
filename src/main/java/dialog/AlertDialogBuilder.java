/*
 * Callers fill params, then create() builds a plain Dialog whose vertical layout holds the title,
 * the message and, when button text is set, one button. That button's clicks go through an
 * ActionClickListener with code 4 to a DialogController made for this dialog. Each create() call
 * builds a new dialog and controller.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rubbish.fragment.ActionClickListener;
import appcompat.AlertParams;
import compat.DialogController;

/**
 * Builds an alert dialog (title, message and a positive button) from its params.
 */
public class AlertDialogBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public Dialog create() {
        // Read at create time, so later changes to params affect only dialogs created afterwards.
        AlertParams p = params;
        Dialog dialog = new Dialog(context);
        DialogController controller = new DialogController(dialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(p.title);
        layout.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(p.message);
        layout.addView(messageView);
        // Without text there is no button at all, and any listener is then ignored.
        if (p.positiveButtonText != null) {
            Button button = new Button(context);
            button.setText(p.positiveButtonText);
            controller.firstButton = button;
            if (p.positiveButtonListener != null) {
                // The message is obtained now, with the listener as obj. A button without a
                // listener leaves firstButtonMessage null.
                controller.firstButtonMessage = controller.handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, p.positiveButtonListener);
            }
            button.setOnClickListener(new ActionClickListener(4, controller));
            layout.addView(button);
        }
        dialog.setContentView(layout);
        // false stops back presses from closing the dialog, and an untouched AlertParams gives
        // false.
        dialog.setCancelable(p.cancelable);
        return dialog;
    }
}
